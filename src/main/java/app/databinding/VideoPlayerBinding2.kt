/*
 * Binds a product video header. It loads a cover image from the subtitle string, and on a click of
 * the play control it hides the error layout and starts playback of the title through the
 * presenter's fragment player observer. The presenter, subtitle and title setters each set a dirty
 * bit and request a rebind. Only the subtitle and a full invalidation change views in
 * executeBindings; presenter and title are read when a click arrives. The companion inflate builds
 * the binding from the view_header_vod layout.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.data.viewmodel.ProductViewModel
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.google.android.exoplayer2.ui.PlayerView
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import app.utils.setThrottledClickListener

class VideoPlayerBinding2 private constructor(
    d2: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : ProductDetailBinding10(d2,
            root, 1,
            objects[2] as TextView?,
            objects[7] as RelativeLayout?,
            objects[5] as ConstraintLayout?,
            objects[1] as ImageView?,
            objects[6] as ImageButton?,
            objects[3] as PlayerView?,
            objects[4] as TextView?,
            objects[8] as TextView?
), ClickListener.ClickHandler {
    /**
     * Bits: 1 field slot 0 changed, 4 presenter, 0x10 subtitle, 0x20 title, 0x40 full
     * invalidation; init replaces -1 with 0x40.
     */
    private var dirtyFlags: Long = -1
    private val rootLayout : ConstraintLayout
    private val playListener    :View.OnClickListener
    fun setPresenter            (callback: ProductDetailFragment.Presenter?) {
        this.presenter  = callback
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        // The presenter is notified as id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1)
        requestRebind()
    }
    fun setSubtitle             (p: String?) {
        this.subtitle   = p
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(137)
        requestRebind()
    }
    fun setTitle                (p: String?) {
        this.title  = p
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(147)
        requestRebind()
    }
    /**
     * Ids 109, 62 and 149 return true and their values are cast, so a wrong type throws
     * ClassCastException, but nothing is stored or bound for them. Any id not listed returns
     * false.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var variableSet    = true
        when (variableId) {
            109                 -> viewModel as Int?
            1                   ->
                setPresenter        (viewModel as ProductDetailFragment.Presenter?)
            62                  -> viewModel as Boolean?
            137                 ->
                setSubtitle         (viewModel as String?)
            149                 -> viewModel as ProductViewModel?
            147                 ->
                setTitle            (viewModel as String?)
            else                -> variableSet = false
        }
        return variableSet
    }
    /**
     * clickId is ignored, since playListener is the only listener here. Without a presenter, or
     * with a null or empty title, nothing happens and the error layout keeps its visibility. The
     * !! cannot fail after the isEmpty check.
     */
    override fun onClick        (clickId: Int, clickView: View?) {
        val path        = this.presenter
        val title        = this.title
        if (path        != null) {
            val errorView  = this.errorLayout
            if (!TextUtils.isEmpty(title)){
                errorView.visibility = View.GONE
                path.fragment.playerObserver.play(title!!)
            }
        }
    }
    override fun executeBindings() {
        var mask        : Long
        var subtitle    : String?
        synchronized(this) {
            mask        = this.dirtyFlags
            dirtyFlags  = 0
        }
        subtitle        = this.subtitle
        // 0x50 is the subtitle bit plus invalidation, so the cover is reloaded only when the
        // subtitle changes or everything is invalidated; setTitle alone (0x20) rebinds without
        // touching any view.
        val iSSetSubTitle
                        = (mask and 0x50L)!= 0L
        if ((mask and 0x40L) != 0L) {
            setThrottledClickListener(titleText, playListener)
        }
        if (iSSetSubTitle)  PriceBindings.loadImage(coverImage, subtitle, null)
    }
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            return dirtyFlags != 0L
        }
    }
    /**
     * 0x40 lies in both masks executeBindings checks, so the next pass attaches the listener and
     * loads the cover.
     */
    override fun invalidateAll(){
        synchronized(this){
            dirtyFlags        = 0x40L
        }
        requestRebind()
    }
    /**
     * Only slot 0 with fieldId 0 sets bit 1, which is not part of the 0x40 or 0x50 masks, so such
     * a change updates no view.
     */
    override fun onFieldChange(lfi: Int,  o: Any?, fi: Int): Boolean {
        var changeSuccess     = false
        if (lfi != 0)
            return false
        if (fi == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            changeSuccess     = true
        }
        return changeSuccess
    }
    companion object{
        /**
         * Inflates view_header_vod through DataBindingUtil and asserts non-null with !!, so a
         * layout that yields no binding throws NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): VideoPlayerBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_vod, root, attachToRoot)!!

        /**
         * Slots 3 to 8 are found by id; slots 0 to 2 are filled by mapBindings without an entry
         * here, 9 slots in all.
         */
        val indexMap =
            SparseIntArray().apply {
                put(R.id.player, 3)
                put(R.id.tvDuration, 4)
                put(R.id.clPlayer, 5)
                put(R.id.ibPlay, 6)
                put(R.id.clError, 7)
                put(R.id.tvError, 8)
            }
    }
    constructor(d2: DataBindingComponent?, root: View):
       this(d2, root, ViewDataBinding.mapBindings(d2, root, 9, null, indexMap))
    /**
     * titleText and coverImage come from the superclass, which is constructed first; the
     * ClickListener id 1 is the click that onClick handles.
     */
    init {
        this.titleText  .setTag(null)
        this.coverImage.setTag(null)
        this.rootLayout = objects[0] as ConstraintLayout
        this.rootLayout .setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.playListener = ClickListener(this, 1)
        invalidateAll()
    }
}
