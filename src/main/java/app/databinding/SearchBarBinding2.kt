/*
 * Binds a search bar to a SearchFragment and a NoticeViewModel; setVariable also accepts a
 * SearchRecentViewModel. Setting the fragment sets dirty bit 4, setting the view model sets bit 8,
 * a change in the view model's title LiveData sets bit 1, and invalidateAll sets bit 16.
 * executeBindings derives the visibility of backButton from the title and attaches three throttled
 * listeners only under bit 16. Each listener calls onClick with a source id: 1 pops the fragment's
 * back stack, 2 clears searchInput, and 3 posts the input text to the view model's searchWord.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.viewmodel.search.NoticeViewModel
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel
import com.talverex.simsale.ui.fragment.search.SearchFragment
import app.utils.setThrottledClickListener

class SearchBarBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any>) : SearchBinding(bindingComponent, view, 1, os[4] as EditText, os[5] as FrameLayout, os[1] as ImageView, os[2] as ImageView, os[3] as ImageView), ClickListener.ClickHandler {
  /**
   * Starts with every bit set until the invalidateAll call in init sets it to 16.
   */
  var dirtyFlags: Long = -1L

  public val rootLayout: LinearLayout

  val firstClickListener: View.OnClickListener

  val thirdClickListener: View.OnClickListener

  val secondClickListener: View.OnClickListener

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var handled: Boolean = false
    // Ids 115, 41 and 151 select the three variables; any other id returns false.
    if (115==variableId) {
      setRecentViewModel(value as SearchRecentViewModel?)
      handled=true
    } else if (41==variableId) {
      setSearchFragment(value as SearchFragment?)
      handled=true
    } else if (151==variableId) {
      setViewModel(value as NoticeViewModel?)
      handled=true
    }
    return handled
  }

  override public fun setRecentViewModel(recentViewModel: SearchRecentViewModel?) {
  }

  /**
   * The fragment is read only in onClick, so its bit 4 is outside every mask in executeBindings.
   */
  override public fun setSearchFragment(searchFragment: SearchFragment?) {
    this.searchFragment = searchFragment
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 4L
    }
    notifyPropertyChanged(41)
    requestRebind()
  }

  /**
   * Stored as searchViewModel; bit 8 is part of mask 25, so a new view model leads to its title
   * being read again.
   */
  public override fun setViewModel(viewModel: NoticeViewModel?) {
    this.searchViewModel = viewModel
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(151)
    requestRebind()
  }

  public override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      1 -> {
        val fragment = searchFragment
        if (fragment != null)
        // Uses the Navigation component's NavController for this fragment; without a fragment the
        // click does nothing.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
      }
      2 -> {
        val input = searchInput
        if (input != null) {
          if (input.text != null) {
            input.text.clear()
          }
        }
      }
      3 -> {
        val viewModel = searchViewModel
        if (viewModel!=null) {
          val input = searchInput
          if (input != null) {
            if (input.text!=null) {
              // postValue hands the text to the LiveData asynchronously, so observers receive it
              // later on the main thread, not during this click.
              viewModel.searchWord.postValue(input.text.toString())
            }
          }
        }
      }
    }
  }

  override fun executeBindings() {
    var textEmpty: Boolean = false
    var hideButton: Boolean = true
    var isNull: Boolean = false
    var text: String? = null
    var visibility: Int = 0
    var dirty: Long = 0L
    synchronized(this) {
      dirty = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val viewModel: NoticeViewModel? = searchViewModel
    // Mask 25 combines bits 16, 8 and 1: full invalidation, a new view model, or a title change.
    if ((dirty and 25L)!=0L) {
      val title = viewModel?.title
      // Registers the title LiveData again as local field 0 on each pass; with no view model, the
      // title is null and observation stops.
      updateLiveDataRegistration(0, title)
      if (title != null)
      text=title.value
      if (text== null)
      isNull=true
      if ((dirty and 25L)!=0L) {
        // Branch bit 256 marks a null title and 128 a non-null title; only the 128 branch checks
        // whether the text is empty.
        dirty = if (isNull) dirty or 256L else dirty or 128L
      }
    }
    if ((dirty and 128L)!=0L) {
      if (text!=null) {
        textEmpty = text.isEmpty()
      }
    }
    // Examples: a null title keeps hideButton true and gives INVISIBLE; "" makes textEmpty true
    // and also gives INVISIBLE; "abc" sets hideButton false, so visibility stays 0, which is
    // View.VISIBLE.
    if ((dirty and 25L)!=0L) {
      // the button stays invisible while there is no search text
      if (!isNull) hideButton = textEmpty
      if ((dirty and 25L)!=0L) {
        // Bits 64 and 32 record which branch was taken; nothing later in this method reads them.
        dirty = if (hideButton) dirty or 64L else dirty or 32L
      }
      if (hideButton) visibility = View.INVISIBLE
    }
    if ((dirty and 16L)!=0L) {
      // According to the ids in init, clearButton goes to source 1 (pop back stack), backButton to
      // 2 (clear input) and micButton to 3 (post the search word).
      setThrottledClickListener(this.clearButton, firstClickListener)
      setThrottledClickListener(this.backButton, secondClickListener)
      setThrottledClickListener(this.micButton, thirdClickListener)
    }
    if ((dirty and 25L)!=0L) {
      this.backButton.setVisibility(visibility)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 16L
    }
    requestRebind()
  }

  /**
   * The base receives a count of 1, so local field 0, the title LiveData, is the only observed
   * field; fieldId 0 is the all-properties id.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var changed: Boolean = false
    if (localFieldId != 0) {
      return false
    }
    obj as MutableLiveData<*>?
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags = dirtyFlags or 1L
        changed=true
      }
    }
    return changed
  }

  /**
   * mapBindings gathers 6 views; sViewsWithIds places etSearch and flSearch at slots 4 and 5.
   */
  public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
      view, 6, null, SearchBarBinding2.sViewsWithIds))

  init {
    this.rootLayout = os[0] as LinearLayout
    this.rootLayout.setTag(null)
    this.clearButton.setTag(null)
    this.backButton.setTag(null)
    this.micButton.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    this.firstClickListener = ClickListener(this, 1)
    this.thirdClickListener = ClickListener(this, 3)
    this.secondClickListener = ClickListener(this, 2)
    // Comes last so that all three listeners exist before the rebind that attaches them.
    invalidateAll()
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.etSearch, 4)
      sViewsWithIds.put(R.id.flSearch, 5)
    }
  }
}
