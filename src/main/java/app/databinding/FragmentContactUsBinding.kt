/*
 * Connects a contact form layout to a CounselViewModel, with two-way text binding for the content,
 * email, name and phone inputs and one-way text for the title, hint, subtitle and character count.
 * Setters and LiveData change callbacks record what changed as bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, then pushes only
 * the affected values into the views. Typed text flows back through the four
 * InverseBindingListeners into the view model's LiveData, whose observers set the same bits again.
 * The included toolbar binding shares the lifecycle owner and is rebound at the end of every pass,
 * and a submit click posts the clicked view's id to the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.support.viewmodel.CounselViewModel
import app.utils.setThrottledClickListener
import com.talverex.simsale.R

/**
 * The 6 passed to the base class is the count of locally observed objects, matching local ids 0 to
 * 5 in onFieldChange; the remaining arguments are view slots filled by mapBindings.
 */
class FragmentContactUsBinding private constructor(
  component: DataBindingComponent?,
  root_: View,
  bindings: Array<Any?>,
) : ContactUsFormBinding(component, root_, 6,
  bindings[15] as CheckBox?,
  bindings[12] as ConstraintLayout?,
  bindings[9] as ToolbarHomeBinding?,
  bindings[10] as View?,
  bindings[6] as EditText?,
  bindings[5] as EditText?,
  bindings[3] as EditText?,
  bindings[4] as EditText?,
  bindings[13] as ImageView?,
  bindings[11] as ScrollView?,
  bindings[8] as TextView?,
  bindings[2] as TextView?,
  bindings[1] as TextView?,
  bindings[7] as TextView?,
  bindings[14] as TextView?,
  bindings[16] as TextView?,
), ClickListener.ClickHandler {

  /**
   * mapBindings walks the inflated tree once into 17 slots, using sIncludes for the included
   * toolbar and sViewsWithIds for views found by id; the private constructor then picks the views
   * out by index.
   */
  constructor(component: DataBindingComponent?, root_: View) : this(
    component,
    root_,
    ViewDataBinding.mapBindings(component, root_, 17, sIncludes, sViewsWithIds),
  )

  /**
   * Runs when the user edits contentInput: it reads the current text and writes it into
   * viewModel.content, whose observer then sets bit 0x2 and rebinds.
   * TextViewBindingAdapter.setText leaves unchanged text alone, which keeps this round trip from
   * looping. Nothing is stored while viewModel or its content is null.
   */
  var contentInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {

    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(contentInput)
      val viewModel = viewModel
      if (viewModel != null) {
        viewModel.content?.setValue(callbackArg_0)
      }
    }

  }
  /**
   * Same round trip as the content listener, for emailInput into viewModel.email, coming back as
   * bit 0x20.
   */
  var emailInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {

    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput)
      val viewModel = viewModel
      if (viewModel != null) {
        viewModel.email?.setValue(callbackArg_0)
      }
    }

  }
  /**
   * Same round trip for nameInput into viewModel.name, coming back as bit 0x10.
   */
  var nameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {

    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput)
      val viewModel = viewModel
      if (viewModel != null) {
        viewModel.name?.setValue(callbackArg_0)
      }
    }

  }
  /**
   * Same round trip for phoneInput into viewModel.phone, coming back as bit 0x4.
   */
  var phoneInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {

    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput)
      val viewModel = viewModel
      if (viewModel != null) {
        viewModel.phone?.setValue(callbackArg_0)
      }
    }

  }

  /**
   * Pending work as bits: 0x1 view model, 0x2 content, 0x4 phone, 0x8 toolbar, 0x10 name, 0x20
   * email, 0x40 fragment, 0x80 subtitle, 0x100 title, 0x200 hint, 0x400 full rebind. 0x800 and
   * 0x1000 exist only in executeBindings' local copy. The initial -1 is replaced by 0x400 when
   * init calls invalidateAll.
   */
  var dirtyFlags: Long = -1L
  val rootLayout12: ConstraintLayout
  val clickListener: View.OnClickListener

  init {
    setContainedBinding(toolbarBinding)
    // mapBindings locates bound views through their tags, so each tag is cleared once the view is
    // held.
    contentInput.setTag(null)
    emailInput.setTag(null)
    nameInput.setTag(null)
    phoneInput.setTag(null)
    // Slot 0 is the layout root.
    rootLayout12 = bindings[0] as ConstraintLayout
    rootLayout12.setTag(null)
    submitView.setTag(null)
    titleView.setTag(null)
    hintView.setTag(null)
    countView.setTag(null)
    // Stores this binding on the root view so the library can find it again from that view.
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Source id 1 comes back to onClick, which ignores it because only the submit view uses this
    // listener.
    clickListener = ClickListener(this, 1)
    // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
    // watchers and the click listener.
    invalidateAll()
  }

  /**
   * Forwards the owner so the toolbar's LiveData is observed with the same lifecycle as this
   * form's.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    toolbarBinding.lifecycleOwner = lifecycleOwner
  }

  /**
   * Bit 0x80 is read only by the contentInput hint branch of executeBindings.
   */
  override fun setSubtitleText(subtitleText: String?) {
    this.subtitleText = subtitleText
    // Flags are updated under the lock so that concurrent setters and callbacks cannot lose each
    // other's bits.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x80L
    }
    notifyPropertyChanged(21)
    requestRebind()
  }

  /**
   * Bit 0x100 only drives the text of titleView.
   */
  override fun setTitleText(titleText: String?) {
    this.titleText = titleText
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x100L
    }
    notifyPropertyChanged(19)
    requestRebind()
  }

  /**
   * Bit 0x200 drives both the toolbar title and hintView, so a single hint change updates both.
   */
  override fun setHintText(hintText: String?) {
    this.hintText = hintText
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x200L
    }
    notifyPropertyChanged(139)
    requestRebind()
  }

  /**
   * Dispatches change callbacks by the local id each object was registered under: 0 view model, 1
   * content, 2 phone, 3 toolbar, 4 name, 5 email. Returning true asks for a rebind; an unknown id
   * returns false.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModel(`object` as CounselViewModel?, fieldId)
      }
      1 -> {
        return onChangeViewModelContent(`object` as MutableLiveData<*>?, fieldId)
      }
      2 -> {
        return onChangeViewModelPhone(`object` as MutableLiveData<*>?, fieldId)
      }
      3 -> {
        return onChangeToolbarBinding(`object` as ToolbarHomeBinding?, fieldId)
      }
      4 -> {
        return onChangeViewModelName(`object` as MutableLiveData<*>?, fieldId)
      }
      5 -> {
        return onChangeViewModelEmail(`object` as MutableLiveData<*>?, fieldId)
      }
    }
    return false
  }
  // A fieldId of 0 (BR._all) means the whole object changed.
  private fun onChangeViewModel(viewModel: CounselViewModel?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          // Bit 0x1 makes executeBindings re-read and re-register all four LiveData fields.
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }
  private fun onChangeViewModelContent(viewModelContent: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          // Only the content branch, including the count text, reacts to 0x2.
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }
  private fun onChangeViewModelPhone(viewModelPhone: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }
  private fun onChangeToolbarBinding(toolbarBinding: ToolbarHomeBinding?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          // 0x8 appears in no executeBindings mask; it only keeps a pass pending, and the toolbar
          // refreshes itself through executeBindingsOn at the end of that pass.
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }
  private fun onChangeViewModelName(viewModelName: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }
  private fun onChangeViewModelEmail(viewModelEmail: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  /**
   * Routes variables by id: 41 fragment, 21 subtitle, 151 view model, 19 title, 139 hint. Any
   * other id returns false, meaning nothing was set.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean  {
    var variableSet = true
    if (41 == variableId) {
      fragment = value as Fragment?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x40L
      }
      notifyPropertyChanged(41)
      requestRebind()
    }
    else if (21 == variableId) {
      setSubtitleText(value as String?)
    }
    else if (151 == variableId) {
      val viewModel = value as CounselViewModel?
      updateRegistration(0, viewModel)
      this.viewModel = viewModel
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      notifyPropertyChanged(151)
      requestRebind()
    }
    else if (19 == variableId) {
      setTitleText(value as String?)
    }
    else if (139 == variableId) {
      setHintText(value as String?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Snapshots and clears dirtyFlags under the lock, so bits set during this pass schedule another
   * pass instead of being lost. Every branch below tests the snapshot against a mask of the bits
   * it depends on.
   */
  override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val fragment = this.fragment
    val subtitleText = this.subtitleText
    val viewModel = this.viewModel
    val titleText = this.titleText
    val hintText = this.hintText
    var viewModelContentIsEmpty = false
    var viewModelContentGetValue: String? = null
    var viewModelPhoneGetValue: String? = null
    var viewModelNameGetValue: String? = null
    var viewModelEmailGetValue: String? = null

    // 0x437 is the union of the four LiveData masks below, so the view model is touched only when
    // at least one of them could match.
    if ((dirtyFlagsLocal and 0x437L) != 0L) {

      if ((dirtyFlagsLocal and 0x403L) != 0L) {

        val viewModelContent = viewModel?.content

        // Re-registering on each relevant pass moves the observer to the new LiveData when the
        // view model was swapped; a null LiveData removes the observer.
        updateLiveDataRegistration(1, viewModelContent)

        viewModelContentGetValue = viewModelContent?.value

        // A null content counts as not empty, so it takes the length path and the count shows "0".
        viewModelContentIsEmpty = viewModelContentGetValue?.isEmpty() ?: false
        // Marks which of the two count texts below gets computed.
        if (viewModelContentIsEmpty) {
          dirtyFlagsLocal = dirtyFlagsLocal or 0x1000L
        }
        else {
          dirtyFlagsLocal = dirtyFlagsLocal or 0x800L
        }
      }
      if ((dirtyFlagsLocal and 0x405L) != 0L) {

        val viewModelPhone = viewModel?.phone

        updateLiveDataRegistration(2, viewModelPhone)

        viewModelPhoneGetValue = viewModelPhone?.value
      }
      if ((dirtyFlagsLocal and 0x411L) != 0L) {

        val viewModelName = viewModel?.name

        updateLiveDataRegistration(4, viewModelName)

        viewModelNameGetValue = viewModelName?.value
      }
      if ((dirtyFlagsLocal and 0x421L) != 0L) {

        val viewModelEmail = viewModel?.email

        updateLiveDataRegistration(5, viewModelEmail)

        viewModelEmailGetValue = viewModelEmail?.value
      }
    }

    // Example: content "hello" sets 0x800 and gives "5"; content "" sets 0x1000 and uses the
    // num_zero string instead.
    val viewModelContentLengthString: String? =
      if ((dirtyFlagsLocal and 0x800L) != 0L) (viewModelContentGetValue?.length ?: 0).toString() else null
    val viewModelContentIsEmptyJavaLangString: String? =
      if ((dirtyFlagsLocal and 0x403L) != 0L) {
        if (viewModelContentIsEmpty) countView.resources.getString(R.string.num_zero)
        else viewModelContentLengthString
      } else null

    // 0x40 pushes a new fragment to the toolbar; 0x400 covers the first pass.
    if ((dirtyFlagsLocal and 0x440L) != 0L) {
      toolbarBinding.setFragment(fragment)
    }
    // Runs only on a full rebind. It sets the toolbar's back and menu state and attaches the text
    // watchers and the click listener once, since none of them depend on a variable.
    if ((dirtyFlagsLocal and 0x400L) != 0L) {
      toolbarBinding.setBack(false)
      toolbarBinding.setMenu(true)
      TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, contentInputandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged)
      setThrottledClickListener(this.submitView, clickListener)
    }
    // 0x600 means the hint changed or a full rebind is running.
    if ((dirtyFlagsLocal and 0x600L) != 0L) {
      toolbarBinding.setTitle(hintText)
      TextViewBindingAdapter.setText(this.hintView, hintText)
    }
    // The subtitle is shown as contentInput's hint, not in a separate view.
    if ((dirtyFlagsLocal and 0x480L) != 0L) {
      this.contentInput.setHint(subtitleText)
    }
    // The content text and its count are set together, so the count matches the text just bound.
    if ((dirtyFlagsLocal and 0x403L) != 0L) {
      TextViewBindingAdapter.setText(this.contentInput, viewModelContentGetValue)
      TextViewBindingAdapter.setText(this.countView, viewModelContentIsEmptyJavaLangString)
    }
    if ((dirtyFlagsLocal and 0x421L) != 0L) {
      TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue)
    }
    if ((dirtyFlagsLocal and 0x411L) != 0L) {
      TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue)
    }
    if ((dirtyFlagsLocal and 0x405L) != 0L) {
      TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue)
    }
    if ((dirtyFlagsLocal and 0x500L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleText)
    }
    // Runs the included toolbar's pending bindings last, after the setters above have queued their
    // changes.
    executeBindingsOn(this.toolbarBinding)
  }

  /**
   * Assigns rather than ORs, because every mask in executeBindings includes 0x400, so that bit
   * alone refreshes everything.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x400L
    }
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  /**
   * Pending if this binding or the included toolbar has unapplied changes.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true
    }
    return false
  }


  /**
   * Posts the clicked view's id to submitRequest; postValue delivers it to observers on the main
   * thread later rather than at once. Nothing happens when the view model or the view is null.
   */
  override fun onClick(sourceId: Int, view: View?) {
    val viewModel = viewModel
    val id = view?.id
    if (viewModel != null && id != null) {
      viewModel.submitRequest.postValue(id)
    }
  }

  companion object {

    /**
     * Slot 0, the root, includes view_toolbar_home, whose binding goes into slot 9.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sIncludes.setIncludes(0, arrayOf("view_toolbar_home"), intArrayOf(9), intArrayOf(
            R.layout.view_toolbar_home))
      // Views that have ids but no binding expressions, mapped to slots 10 to 16.
      sViewsWithIds.put(R.id.divider, 10)
      sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 11)
      sViewsWithIds.put(R.id.clBulkPurchaseInfo, 12)
      sViewsWithIds.put(R.id.ivIcon, 13)
      sViewsWithIds.put(R.id.tvNewPwCheck, 14)
      sViewsWithIds.put(R.id.cbPersonalAgree, 15)
      sViewsWithIds.put(R.id.tvPersonalAgree, 16)
    }
  }
}
