/*
 * Shows a loyalty-card home screen for the client passed in the launching intent: name, initials,
 * barcode, discount percent and purchase total. The card data is re-fetched by phone on the IO
 * dispatcher and applied to views on Main, replacing the `user` property that the profile and
 * discount screens receive as an extra. A remote-config fetch decides whether a discount button or
 * an award block is shown, starting from the locally cached model and replacing it on success. On
 * an eligible launch it asks once for notification permission and identifies the client to
 * OneSignal and Mixpanel.
 */
package com.weltavan.parfum.Activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.Models.DiscountButtonModel
import com.weltavan.parfum.Models.isCurrentlyValid
import com.weltavan.parfum.Services.BarcodeGenerator
import com.weltavan.parfum.Services.NetworkingService
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigHelper
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigKey
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigManager
import com.weltavan.parfum.Services.UserService
import com.google.gson.Gson
import com.onesignal.OneSignal

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every view update here assumes the home_layout ids exist; all lookups are repeated with
 * findViewById on each call rather than cached.
 */
class HomeActivity : ComponentActivity() {
    /**
     * Current client shown on screen; stays null if the intent carried no ClientDto, in which case
     * no fetch runs and no fields are filled.
     */
    var user: ClientDto? = null
    private var listener: HomeActivityListener? = null
    /**
     * Persisted through UserService and read in onCreate before setupShowBarcode first uses it.
     */
    private var needToShowBarcode = false
    private var discountButtonModel : DiscountButtonModel? = null

    /**
     * Shared by the profile and discount screens, so both are started for a result; the callback
     * only reacts to RESULT_OK.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val extras = result.data?.getStringExtra("user")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_layout)
        (intent.getSerializableExtra("user") as? ClientDto)?.let { user = it }
        // A null fetch result leaves the intent's copy of the client on screen.
        user?.clearPhone?.let { phone ->
            lifecycleScope.launch(Dispatchers.IO) {
                val userData = NetworkingService.fetchClientCardData(phone)
                withContext(Dispatchers.Main) {
                    if (userData != null) {
                        user = userData
                        setupFields(userData)
                    }
                }
            }
        }
        // The flag is saved before the request, so the prompt is not attempted on later launches
        // whatever the user answers.
        if (!UserService.getNotificationShown(this) && OneSignal.Notifications.canRequestPermission) {
            UserService.setNotificationShown(this, true)
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(false)
                withContext(Dispatchers.Main) {
                    if (OneSignal.Notifications.permission) {
                        EtibApplication.mixpanelInstance.track(MixpanelEvent.NOTIFICATIONS_PERMISSION_GRANTED.eventName)
                    }
                }

            }
        }
        val window: Window = window
        // This flag is what lets the statusBarColor assignment below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.white)
        needToShowBarcode = UserService.getShowBarcodeNumber(this)
        // These fields are filled synchronously from the intent's data; the fetch launched above
        // lands later and overwrites them.
        user?.let {
            setupFields(it)
            setupShowBarcode()
            val phone = it.clearPhone
            // Login and the name tag are sent only when the current OneSignal id differs from the
            // phone; the tag value holds a newline, e.g. "Doe Jane Ann" becomes "Doe\nJane".
            if (OneSignal.User.onesignalId != phone){
                OneSignal.login(phone)
                OneSignal.User
                    .addTag("Full Name", getNameAndLastName(it.clientName.replace("\n", " ")))
            }
            EtibApplication.mixpanelInstance.track(MixpanelEvent.MAIN_SCREEN_SHOWN.eventName)
            EtibApplication.mixpanelInstance.people.set("name", it.clientName)
            EtibApplication.mixpanelInstance.people.set("Phone", it.phone)
            EtibApplication.mixpanelInstance.people.set("Date of Birthday", it.dateOfBirth)
            EtibApplication.mixpanelInstance.people.set("Available Notification", OneSignal.Notifications.permission)
        }
        setupClickInfo()

        setupProfileButton()
        setupUpdateClient()
        setupHomeFirebase()
    }

    /**
     * Unlike the onResume refresh, a successful fetch here is also saved through UserService.
     */
    private fun setupUpdateClient(){
        findViewById<TextView>(R.id.update_user).setOnClickListener {
            user?.let { lastUser ->
                lifecycleScope.launch(Dispatchers.IO) {
                    val user = NetworkingService.fetchClientCardData(lastUser.clearPhone)
                    withContext(Dispatchers.Main) {
                        user?.let {
                            // Qualified because the local val `user` shadows the property.
                            this@HomeActivity.user = it
                            UserService.saveClientData(this@HomeActivity, it)
                            setupFields(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Also runs right after onCreate, so the first display triggers two fetches for the same
     * phone; neither result is persisted.
     */
    override fun onResume() {
        super.onResume()
        user?.clearPhone?.let { phone ->
            lifecycleScope.launch(Dispatchers.IO) {
                val userData = NetworkingService.fetchClientCardData(phone)
                withContext(Dispatchers.Main) {
                    if (userData != null) {
                        user = userData
                        setupFields(userData)
                    }
                }
            }
        }
    }

    /**
     * Hiding uses near-zero alpha instead of visibility, so the number keeps its layout space;
     * each tap flips and saves the flag, then re-runs this method to redraw the label and rebind
     * the listener.
     */
    private fun setupShowBarcode() {
        val barcodeNumber = findViewById<TextView>(R.id.barcode_number)
        val showButton = findViewById<TextView>(R.id.showBarcodeNumbers)
        if (needToShowBarcode){
            barcodeNumber.alpha = 1f
            showButton.text = "Скрыть номер карты"
        }else{
            barcodeNumber.alpha = 0.001f
            showButton.text = "Показать номер карты"
        }
        showButton.setOnClickListener {
            needToShowBarcode = !needToShowBarcode
            UserService.setShowBarcodeNumber(this, needToShowBarcode)
            setupShowBarcode()
        }
    }

    /**
     * The extra holds whichever client `user` refers to at click time, including one replaced by a
     * fetch.
     */
    private fun setupProfileButton() {
        val profileButton = findViewById<RelativeLayout>(R.id.profile_button)
        profileButton.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("user", user)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        }
    }

    fun setupFields(user: ClientDto) {
        setupName(user.clientName)
        setupBarcode(user.barcode)
        setupSale(user.percentDiscount)
        setupAmount(user.sellAmount)
    }

    @SuppressLint("SetTextI18n")
    private fun setupAmount(amount: Double) {
        val amountView: TextView = findViewById(R.id.all_amount)
        // The decimal point becomes a comma, e.g. 1500.5 gives "1500,5 p".
        amountView.text = "${(amount.toString().replace('.', ','))} p"
    }

    @SuppressLint("SetTextI18n")
    private fun setupSale(persentage: Int) {
        val saleView: TextView = findViewById(R.id.sale)
        // For example, 10 shows as "Скидка" over "10%".
        saleView.text = "Скидка\n$persentage%"
    }

    /**
     * If the generator returns null, the image and number text keep their earlier content, but the
     * tap listener is still bound to the new barcode.
     */
    private fun setupBarcode(barcode: String) {
        val barCodeImageView = findViewById<ImageView>(R.id.barcode_image)
        val textView = findViewById<TextView>(R.id.barcode_number)

        BarcodeGenerator.generateBarcode(barcode)?.let { barcodeBitmap ->
            barCodeImageView.setImageBitmap(barcodeBitmap)
            textView.text = barcode
        }
        barCodeImageView.setOnClickListener {
            clickOnBarcode(barcode, true)
        }
    }

    /**
     * Toggles a full-screen overlay; the bitmap is regenerated on each opening, and tapping the
     * enlarged image calls back with false to hide it.
     */
    private fun clickOnBarcode(barcode: String, needToShow: Boolean) {
        val stackLayout = findViewById<RelativeLayout>(R.id.full_barcode_stack)
        val barcodeImage = findViewById<ImageView>(R.id.full_barcode)
        if (needToShow) {
            BarcodeGenerator.generateBarcode(barcode)?.let { barcodeBitmap ->
                barcodeImage.setImageBitmap(barcodeBitmap)
            }
            barcodeImage.setOnClickListener {
                clickOnBarcode(barcode, false)
            }
            stackLayout.visibility = View.VISIBLE
        } else {
            stackLayout.visibility = View.GONE
        }
    }

    private fun setupName(fullname: String?) {
        val initialsTextview: TextView = findViewById(R.id.initials)
        val fullnameTextView: TextView = findViewById(R.id.fullname)
        initialsTextview.text = getInitials(fullname)
        fullnameTextView.text = getNameAndLastName(fullname)
    }
    /**
     * Takes the first character of at most two whitespace-separated words and uppercases with the
     * default locale, e.g. "doe jane ann" gives "DJ"; null or blank input gives an empty string.
     */
    private fun getInitials(fullName: String?): String {
        if (fullName == null) return ""
        // Trims all control characters and spaces, not only Unicode whitespace
        val trimmed = fullName.trim { it <= ' ' }
        if (trimmed.isEmpty()) return ""
        val parts = trimmed.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val initials = buildString {
            for (part in parts) {
                if (part.isNotEmpty()) {
                    append(part[0])
                    // Stops as soon as two letters are collected, so later words are ignored.
                    if (length == 2) break
                }
            }
        }
        return initials.uppercase(Locale.getDefault())
    }

    /**
     * Keeps only the first two words, one per line; a single word is returned alone, and null or
     * blank input gives an empty string.
     */
    private fun getNameAndLastName(fullName: String?): String {
        if (fullName == null) return ""
        val trimmed = fullName.trim { it <= ' ' }
        if (trimmed.isEmpty()) return ""
        val parts = trimmed.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (parts.size >= 2) {
            parts[0].trim() + "\n" + parts[1].trim()
        } else {
            parts[0].trim()
        }
    }

    private fun setupClickInfo(){
        findViewById<ImageView>(R.id.info_button).setOnClickListener {
            // Hands the page to whatever app handles ACTION_VIEW for this URI.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://perfume-store.example/akcii/diskontnaya-karta/"))
            startActivity(browserIntent)
        }
    }

    /**
     * The cached model is applied at once so the screen does not wait on the network; a successful
     * fetch then replaces it.
     */
    private fun setupHomeFirebase(){
        val firebase = RemoteConfigManager()
        val helper = RemoteConfigHelper(firebase.firebaseRemoteConfig)
        setupButton(UserService.getButtonDiscountModel(applicationContext))

        firebase.firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful){
                    val button = helper.getStringConfig(RemoteConfigKey.DISCOUNT_BUTTON_MODEL)
                    try {
                        // A parse exception is swallowed, leaving the cached model's state on
                        // screen.
                        setupButton(Gson().fromJson(button, DiscountButtonModel::class.java))
                    }catch (_: Exception){}

                }
            }
    }

    /**
     * Saves the given model, including null, as the new cache before deciding visibility; a null
     * or not currently valid model shows the award block instead of the button.
     */
    private fun setupButton(value: DiscountButtonModel?){
        val button = findViewById<Button>(R.id.discount_button)
        val award = findViewById<LinearLayout>(R.id.bottom_award)
        UserService.saveButtonDiscountModel(applicationContext, value)
        if (value == null || !value.isCurrentlyValid()){
            button.visibility = View.GONE
            award.visibility = View.VISIBLE
        }else{
            UserService.saveButtonDiscountModel(applicationContext, value)
            button.visibility = View.VISIBLE
            award.visibility = View.GONE
            button.text = value.buttonTitle
            button.setOnClickListener {
                val intent = Intent(this, DiscountFirebaseActivity::class.java)
                // The tapped model is passed whole as the "model" extra to the discount screen.
                intent.putExtra("model", value)
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
            }
        }
    }

    /**
     * Callback contract for handing over an updated ClientDto.
     */
    interface HomeActivityListener {
        fun updateUser(user: ClientDto)
    }
}
