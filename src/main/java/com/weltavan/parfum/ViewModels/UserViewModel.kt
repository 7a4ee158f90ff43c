/*
 * Holds the user form state as one immutable UserModel in LiveData, starting from the model's
 * default values. Every update builds a new instance and assigns it, so observers get one
 * notification per change; assigning value must happen on the main thread.
 */
package com.weltavan.parfum.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltavan.parfum.Models.UserModel

class UserViewModel  : ViewModel()  {
    private val _user = MutableLiveData(
        UserModel()
    )
    val user: LiveData<UserModel> get() = _user
    /**
     * Replaces the whole model, so every field other than name and phone returns to its UserModel
     * default.
     */
    fun updateUser(name: String, phone: String) {
        _user.value = UserModel(name, phone)
    }

    fun updatePhone(newPhone: String) {
        // Copies the current model with one field changed, skipping the update if no value is set;
        // each setter below follows this pattern.
        _user.value?.let { _user.value = it.copy(phone = newPhone) }
    }
    fun updateResendSec(sec: Int) {
        _user.value?.let { _user.value = it.copy(resendSecond = sec) }
    }
    fun updateName(name: String) {
        _user.value?.let { _user.value = it.copy(name = name) }
    }

    fun updateLastName(lastName: String) {
        _user.value?.let { _user.value = it.copy(lastName = lastName) }
    }

    fun updateDate(dateString: String) {
        _user.value?.let { _user.value = it.copy(date = dateString) }
    }

    fun showIsInvalidPhone(showIsInvalidPhone: Boolean) {
        _user.value?.let { _user.value = it.copy(showIsInvalidPhone = showIsInvalidPhone) }
    }
    fun showHaveAccount(showHaveAccount: Boolean) {
        _user.value?.let { _user.value = it.copy(showHaveAccount = showHaveAccount) }
    }
}
