/*
 * Holds an inquiry's type and text and derives isValid from the text alone. isValid has no value
 * until content is first set. A null content counts as empty text, so it reads false.
 */
package app.review.viewmodel

import app.viewmodel.BaseObservableViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talverex.simsale.data.Constant

class InquiryFormViewModel : BaseObservableViewModel()
{
	var inquiryType = MutableLiveData<Constant.InquiryType> ()
	var content = MutableLiveData<String>()
	var isValid = MediatorLiveData<Boolean>()

	init {
		// Content is valid when its length is between 10 and 500 characters
		isValid.addSource(content, Observer<String>{
			isValid.value = content.value.orEmpty().length >= 10 &&
					content.value.orEmpty().length <= 500
		})
	}
}
