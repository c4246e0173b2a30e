/*
 * Turns a find-id response into screen state. Success shows the found id, while failure resultType
 * values choose a name error, an account error, an empty result or nothing; a null response skips
 * everything.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.ui.fragment.auth.login.SearchIdFragment

/*
    아이디 찾기 결과
 */
class SearchIdResultObserver(private val searchIdFragment: SearchIdFragment) : Observer<Any?> {

    override fun onChanged(findIdResponse: Any?) {
        (findIdResponse as FindId?)?.run {
            if (resultCode == 200) { // 성공
                searchIdFragment.showSearchResult(this.mmbrId ?: "", this.mbType ?: "")
            } else {
                // For search_id_tel or search_id_email, the empty result's type comes from the
                // current tab, not from resultType: with selectMenuType 1, search_id_tel still
                // shows search_id_email.
                when (resultType) {
                    "mmbr_nm" -> searchIdFragment.viewModel.nameError.postValue(this.resultMsg ?: "")
                    "mmbr_tlno", "mail_adrs" -> searchIdFragment.viewModel.accountError.postValue(this.resultMsg ?: "")
                    "search_id_tel", "search_id_email" -> searchIdFragment.showSearchResult("",
                            if ((searchIdFragment.viewModel.selectMenuType.value ?: 0) != 0) "search_id_email" else "search_id_tel")
                    "alert" -> {
                        if ((this.resultMsg ?: "").startsWith("올바르지 않은 형식의 휴대폰")) {
                            searchIdFragment.viewModel.accountError.postValue(this.resultMsg ?: "")
                        }
                    }
                }
            }
        }
    }
}
