/*
 * Holds the recently viewed products screen state: edit mode, select-all and the product list. The
 * list is loaded only after queryTrigger receives a value, and each new value reruns the
 * repository query through switchMap. Deletion runs on the IO dispatcher inside viewModelScope.
 */
package com.talverex.simsale.data.livemodel.commerce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.data.model.recent.RecentProduct
import com.talverex.simsale.repository.RecentProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 最近看过商品viewmodel
 */
class RecentProductViewModel(private val repository: RecentProductRepository) : ViewModel() {
    private val _editMode = MutableLiveData(false)
    val editMode: MutableLiveData<Boolean> get() = _editMode

    /**
     * This backs both allSelected and selectAll, so a write through either one is seen by both.
     */
    private var _allSelected = MutableLiveData(false)
    val allSelected: MutableLiveData<Boolean> get() = _allSelected

    /** The screen's select-all tap (RecentProductBinding3): the same state as allSelected. */
    val selectAll: MutableLiveData<Boolean> get() = _allSelected

    private val _isDeleteEnabled = MutableLiveData(false)
    val isDeleteEnabled: MutableLiveData<Boolean> get() = _isDeleteEnabled

    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    val queryTrigger = MutableLiveData<Boolean>()

    val recentProducts: LiveData<List<RecentProduct>> = queryTrigger.switchMap {
        repository.getRecentProducts()
    }

    /** The list as the screen's binding reads it (RecentProductBinding3). */
    val products: LiveData<List<RecentProduct>> get() = recentProducts

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        // A null value counts as false, so the first toggle turns edit mode on.
        _editMode.value = !(_editMode.value ?: false)
        // Leaving edit mode clears select-all so it does not carry into the next edit session.
        if (_editMode.value == false && allSelected.value == true) {
            _allSelected.value = false
        }
    }

    fun deleteSelected(idxList: List<Int>) {
        // The call returns at once, and the delete completes later on a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteByIds(idxList)
        }
    }


}
