package app.callbacks

import app.dialog.DialogUtil

class BooleanFailureCallback<T>(
    private val liveData: b1.q.s<Boolean>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()
        throwable.printStackTrace()
        // False marks the failed request for observers expecting a Boolean result.
        liveData.j(false)
    }

}
