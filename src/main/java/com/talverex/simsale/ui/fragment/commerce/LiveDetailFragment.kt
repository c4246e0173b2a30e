package com.talverex.simsale.ui.fragment.commerce

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import app.utils.loadUrlWithTokenWithPid
import app.prefs.AppPrefs
import app.databinding.LiveBinding2
import app.live.detail.LiveDetailArgs
import app.dialog.DialogUtil
import androidx.transition.Fade
import com.fasterxml.jackson.module.kotlin.readValue
import com.talverex.simsale.R
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.fragment.common.BaseWebFragment
import com.talverex.simsale.util.Util
import androidx.navigation.fragment.NavHostFragment

class LiveDetailFragment : BaseWebFragment(R.layout.fragment_live_detail) {
  private val navArgs by navArgs<LiveDetailArgs>()
  private lateinit var binding: LiveBinding2
  /**
   * Message 1002 sets this and 1003 clears it, and so does the first back press; while it is true,
   * back calls the page's disableFocus() instead of leaving the screen.
   */
  private var focusDisabled = false
  /**
   * Lets onResume inject resume() only after the first load has finished, not while the initial
   * page is still loading.
   */
  private var pageLoaded = false
  /**
   * Registered at construction, as the Activity Result API requires; on RESULT_OK the same navArgs
   * URL is reloaded so the page runs with the new login.
   */
  private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) binding.webView.loadUrlWithTokenWithPid(navArgs.url, null)
  }

  private fun handleBack() {
    if (focusDisabled) {
      binding.webView.loadUrl("javascript:window.disableFocus();")
      focusDisabled = false
    } else {
      NavHostFragment.findNavController(this).popBackStack()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passing this fragment as the owner ties the callback to its lifecycle, so it stops
    // intercepting back once the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) { handleBack() }
    enterTransition = Fade().apply { duration = 200 }
    exitTransition = Fade().apply { duration = 200 }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.webView.destroy()
  }

  override fun onFinishPageload() {
    super.onFinishPageload()
    binding.webView.loadUrl("javascript:window.resume();")
    pageLoaded = true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> handleBack().let { true }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    if (pageLoaded) binding.webView.loadUrl("javascript:window.resume();")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = LiveBinding2.bind(view)

    // The fade-in waits until the first pre-draw, so the layout is measured before the transition
    // starts.
    postponeEnterTransition()
    binding.root.doOnPreDraw { startPostponedEnterTransition() }

    initWebView(binding.webView)

    binding.webView.settings.apply {
      cacheMode = WebSettings.LOAD_DEFAULT
      // Lets live video start playing without a tap.
      mediaPlaybackRequiresUserGesture = false
    }

    binding.webView.loadUrlWithTokenWithPid(navArgs.url, null)
  }

  override fun overrideUrl(url: String): Boolean {
    if (url.startsWith("view://jason_simsale")) {
      Uri.parse(url).let {
        // A deep link known to the nav graph is checked first; otherwise a URL containing "login"
        // opens AuthActivity, and any other URL makes this method return false.
        if (NavHostFragment.findNavController(this).graph.hasDeepLink(it)) {
          NavHostFragment.findNavController(this).navigate(it)
          return true
        } else if (url.contains("login")) {
          val intent = Intent(context, AuthActivity::class.java)
          AuthActivity.getAuthType().extras?.let(intent::putExtras)
          authLauncher.launch(intent)
          return true
        }
      }
    }
    return false
  }

  override fun receiveMessage(type: Int, msg: String) {
    if (type == 1002) {
      focusDisabled = true
      return
    }
    if (type == 1003) {
      focusDisabled = false
      return
    }
    // 1001 and 1005 both close this screen.
    if (type == 1001 || type == 1005) {
      NavHostFragment.findNavController(this).popBackStack()
      return
    }
    if (type == 2000) {
      DialogUtil.showShareUrlDialog(requireActivity(), msg)
      return
    }
    if (type == 2001) {
      try {
        val mapper = Util.createObjectMapper()
        val json = mapper.readValue<ShareMessage>(msg)
        val landUrl = "${AppPrefs.getLink(requireActivity()).landUrl}"
        // For example, liveIdx 7 and replayYn "N" append ?live_idx=7&replay_yn=N to the stored
        // landUrl.
        val shareUrl = "${AppPrefs.getLink(requireActivity()).landUrl}?live_idx=${json.liveIdx}&replay_yn=${json.replayYn}"
        // description is force-unwrapped, so a message without it throws into the catch below and
        // no dialog is shown.
        DialogUtil.showBasicShareDialog(
          requireActivity(),
          json.title ?: "",
          json.description!!,
          json.description + "\n" + shareUrl,
          json.imageUrl ?: "",
          landUrl,
          shareUrl,
          "방송보기",
          mapOf("live_idx" to json.liveIdx.toString(), "replay_yn" to (json.replayYn ?: "")),
          null
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
