/*
 * Builds a settings screen from a fixed list of SettingItem rows: the login row, grouped alarm
 * switches, auto-play, policy links and version info. The three repositories are registered as
 * lifecycle observers in onCreate and removed in onDestroy. The view model is built from those
 * repositories, and its LiveData is observed by observer classes that receive the fragment itself.
 * Switch rows use an inverted encoding in which an enabled flag becomes 0 and a disabled one
 * becomes 1.
 */
package com.talverex.simsale.ui.fragment.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SettingBinding
import app.prefs.AppPrefs
import app.support.viewmodel.SettingViewModel
import app.ui.adapter.setting.SettingAdapter
import app.order.callback.SettingAlarmResultObserver
import app.order.callback.SettingInfoObserver
import app.order.callback.SettingItemClickObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.repository.AlarmSettingRepository
import com.talverex.simsale.repository.SettingRepository
import com.talverex.simsale.ui.fragment.auth.BaseAuthFragment
import common.view.util.ViewUtils

class SettingFragment : BaseAuthFragment() {

    lateinit var binding: SettingBinding

    /**
     * Lazy because requireActivity throws before the fragment is attached, so these must first be
     * touched in onCreate or later.
     */
    private val alarmSettingRepository by lazy { AlarmSettingRepository(requireActivity()) }
    private val settingRepository by lazy { SettingRepository(requireActivity()) }
    /**
     * The first access builds the view model and forces both lazy repositories, alongside
     * authRepository from BaseAuthFragment.
     */
    val viewModel by viewModels<SettingViewModel> {
        SettingViewModel(authRepository, settingRepository, alarmSettingRepository)
    }

    val settingAdapter by lazy { SettingAdapter(requireActivity(), viewModel) }

    /**
     * menuItems copies this into latestVersion only once, when the lazy list is first built, so
     * later assignments would not reach the list.
     */
    private var appVersion: String = ""

    /**
     * Built once on first access and then mutated in place by SwitchStateUpdater, so the adapter
     * and this property share one list instance.
     */
    val menuItems: ArrayList<SettingItem> by lazy {
        // These seven rows are nested under the alarm-setting row as subMenuItems. Six of them
        // read a Boolean from the "pref" SharedPreferences file, and a missing key defaults to
        // false, which gives switch state 1. The first row sets no switchOnOff.
        val switchItems = arrayListOf(
            SettingItem(
                6,
                menuName = getString(R.string.title_alarm_setting),
                description = getString(R.string.msg_notification_state_content)
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_benefit),
                description = getString(R.string.msg_setting_alam_benefit),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("pushOnOff", false)
                )
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_coupon),
                description = getString(R.string.msg_setting_alam_coupon),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("couponOnOff", false)
                )
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_point),
                description = getString(R.string.msg_setting_alam_point),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("pointOnOff", false)
                )
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_live),
                description = getString(R.string.msg_setting_alam_live),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("liveOnOff", false)
                )
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_restock),
                description = getString(R.string.msg_setting_alam_restock),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("restockOnOff", false)
                )
            ),
            SettingItem(
                0,
                menuName = getString(R.string.title_setting_alarm_discount),
                description = getString(R.string.msg_setting_alam_discount),
                switchOnOff = toSwitchState(
                    requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("discountOnOff", false)
                )
            )
        )

        // Top-level row order is login, alarm group, auto-play, privacy, terms of use, youth
        // guard, company info and version. The auto-play row inlines the same true-to-0 mapping
        // that toSwitchState uses.
        arrayListOf(
            // 로그인
            SettingItem(
                2,
                menuName = getString(R.string.title_login_id),
                mmbrId = ""
            ),
            // 알림 설정
            SettingItem(
                3,
                category = getString(R.string.title_confirm_dialog),
                menuName = getString(R.string.title_alarm_setting),
                subMenuItems = switchItems
            ),
            // 자동 재생
            SettingItem(
                0,
                category = getString(R.string.title_auto_play_header),
                menuName = getString(R.string.title_auto_play_title),
                description = getString(R.string.msg_auto_play_detail),
                switchOnOff = if (AppPrefs.isAutoPlayEnabled(requireActivity())) 0 else 1,
            ),
            // 개인
            SettingItem(
                3,
                category = getString(R.string.title_add_information),
                menuName = getString(R.string.title_terms_personal),
                url = AppPrefs.getLink(requireActivity()).privacyUrl,
            ),
            // 서비스
            SettingItem(
                3,
                menuName = getString(R.string.title_terms_use)
            ),
            // 청소년 보호
            SettingItem(
                3,
                menuName = getString(R.string.title_youth_guard),
                url = AppPrefs.getLink(requireActivity()).teenagerPolicyUrl,
            ),
            // 사업자 정보
            SettingItem(
                3,
                menuName = getString(R.string.title_company_information),
                url = AppPrefs.getLink(requireActivity()).bizUrl,
            ),
            // 버전 정보(현재 버전)
            SettingItem(
                4,
                category = getString(R.string.title_version_information),
                menuName = getString(R.string.title_version_information),
                currentVersion = AppPrefs.getVersionName(requireActivity()),
                latestVersion = appVersion,
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are tied to the fragment lifecycle rather than the view lifecycle, so they
        // persist across view recreation until onDestroy.
        lifecycle.addObserver(authRepository)
        lifecycle.addObserver(alarmSettingRepository)
        lifecycle.addObserver(settingRepository)

        // Passing this as owner keeps the callback active only while the fragment is at least
        // started. Back then pops the navigation stack instead of running the default activity
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        // Each observer is constructed with the fragment, so it can reach menuItems,
        // settingAdapter and the binding when the data changes.
        viewModel.appInfo.observe(
            this,
            SettingInfoObserver(this@SettingFragment)
        )
        viewModel.alarmSettings.observe(
            this,
            SettingAlarmResultObserver(
                this@SettingFragment
            )
        )
        viewModel.settingItem.observe(
            this,
            SettingItemClickObserver(this@SettingFragment)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment and the view model are bound through generated variable ids. Setting
        // lifecycleOwner lets LiveData expressions in the layout update automatically.
        binding = SettingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SettingFragment
            setVariable(41, this@SettingFragment)
            title = getString(R.string.title_setting)
            setVariable(151, viewModel)
        }

        // This runs on every view creation, including a return from the back stack, so the data
        // reloads each time the view is rebuilt.
        viewModel.refresh()

        ViewUtils.addDivider(binding.recyclerView, R.drawable.shape_divider)
        // The divider view is passed along with the list so that handleScroll can react to
        // scrolling of the recycler view.
        handleScroll(binding.recyclerView, binding.divider)

        return binding.root
    }

    override fun onDestroy() {
        // Observers are removed before super.onDestroy, mirroring the registration order in
        // onCreate.
        lifecycle.removeObserver(authRepository)
        lifecycle.removeObserver(alarmSettingRepository)
        lifecycle.removeObserver(settingRepository)
        super.onDestroy()
    }

    /**
     * Boolean is used as is, String is true only for "Y", and anything else is true only when it
     * equals the Int 0. True maps to 0 and false to 1. For example, "Y" gives 0, "N" gives 1, the
     * Int 0 gives 0, and null gives 1. A Long 0L gives 1 because boxed Long is not equal to Int.
     */
    fun toSwitchState(flag: Any?): Int {
        val condition = when (flag) {
            is Boolean -> flag
            is String -> flag == "Y"
            else -> flag == 0
        }
        return if (condition) 0 else 1
    }

    /**
     * Implemented as a function object so it can be handed off as a plain callback. It reaches the
     * fragment only through observer.fragment.
     */
    class SwitchStateUpdater(private val observer: SettingItemClickObserver) : () -> Unit {
        override fun invoke() {
            val fragment = observer.fragment
            // The row is matched by its localized title, so renaming that string resource changes
            // which row gets updated. Only the auto-play row is rewritten, from the current
            // preference value.
            fragment.menuItems.forEachIndexed { index, item ->
                if (item.menuName == fragment.getString(R.string.title_auto_play_title)) {
                    fragment.menuItems[index].switchOnOff =
                        if (item.menuName == fragment.getString(R.string.title_auto_play_title)) fragment.toSwitchState(
                            AppPrefs.isAutoPlayEnabled(fragment.requireActivity())
                        ) else 1
                }
            }
            // The same mutated list instance is resubmitted. notifyDataSetChanged then forces
            // every row to rebind, whatever submitList does with an unchanged reference.
            fragment.settingAdapter.submitList(fragment.menuItems)
            fragment.settingAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
