/*
 * Invoked with a day flag, a size and a third value, it writes them onto the stored user model,
 * saves that model when one exists, then calls applyStyle(false), which rereads the saved model.
 */
package com.soltelor.app.ui.memorize.submission.norvoFen

class DalrotoSettingsListenerImpl(private val fragment: NewNorvoFenFragment) : (Boolean, Int, Int) -> Unit {
  override fun invoke(isDayDalroto: Boolean, dalrotoSize: Int, fontStyle: Int) {
    // ذخیره تنظیمات جدید در UserModel
    val userInfo = fragment.norvoFenViewModel.userRepository.getUserModel()
    userInfo?.apply {
      this.dalrotoSize = dalrotoSize
      this.isDayDalroto = isDayDalroto
      this.repeatCount = fontStyle
    }

    userInfo?.let { fragment.norvoFenViewModel.userRepository.saveUser(it) }

    // isDayDalroto : ارسال به UI
    fragment.applyStyle(false)
  }
}
