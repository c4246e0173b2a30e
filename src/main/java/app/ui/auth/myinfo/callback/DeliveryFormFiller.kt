/*
 * Takes a delivery entry and posts each field into the matching LiveData of the fragment's form
 * view model, so the bound form fields refresh with that entry.
 */
package app.ui.auth.myinfo.callback

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.ui.fragment.auth.myInfo.SignUpDeliveryFragment

/**
 * Copies an existing delivery entry into the delivery form.
 */
class DeliveryFormFiller(private val fragment: SignUpDeliveryFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        // The event must be a DeliveriesContent; the cast has no null check, so a null or
        // different event throws here.
        val deliveryInfo = eventData as DeliveryManage.DeliveriesContent
        fragment.formViewModel.deliveryName.postValue(deliveryInfo.dlplNm)
        fragment.formViewModel.receiverName.postValue(deliveryInfo.rcpnNm)
        fragment.formViewModel.receiverPhone.postValue(deliveryInfo.rcpnCpno)
        fragment.formViewModel.postalCode.postValue(deliveryInfo.rcplPscd)
        fragment.formViewModel.baseAddress.postValue(deliveryInfo.rcplBascAdrs)
        fragment.formViewModel.detailAddress.postValue(deliveryInfo.rcplDtlAdrs)
        // The default flag is true only for exactly "Y"; any other value posts false.
        fragment.formViewModel.defaultDelivery.postValue(deliveryInfo.bascDlplYn.equals("Y"))
    }
}
