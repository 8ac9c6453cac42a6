/*
 * Shows a page or document, chosen by intent extras, in a WebView that has JavaScript, DOM
 * storage, hardware layering and zoom without on-screen controls. onCreate reads either a
 * "webview_url" and "webview_title" pair or a "VideoUrl" and "ExerciseName" pair, sets the title
 * and decides how the address is loaded. WebviewPageClient is attached only after loading has
 * started.
 */
package com.d2d.mobile.screens

import android.os.Bundle
import android.util.Base64
import android.view.View
import app.common.ProviderBaseActivity
import app.databinding.ActivityWebviewBinding
import app.format.UrlUtils
import app.media.WebviewPageClient

class WebviewActivity : ProviderBaseActivity() {
    var url = ""
    val binding: ActivityWebviewBinding by lazy(mode = LazyThreadSafetyMode.NONE) { ActivityWebviewBinding.inflate(layoutInflater) }
    /**
     * Decoded once per instance and used only as a prefix for PDF addresses.
     */
    val baseUrl =  String(Base64.decode("aHR0cHM6Ly9kb2NzLmdvb2dsZS5jb20vZ3ZpZXc/ZW1iZWRkZWQ9dHJ1ZSZ1cmw9", Base64.DEFAULT), Charsets.UTF_8)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
        displayBack()
        binding.webView.invalidate()
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = false

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.domStorageEnabled = true
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("webview_url")) {
                // When "webview_url" is present, "webview_title" must also be a String, or the
                // cast on the next line throws.
                url = intent.extras!!["webview_url"] as String
                setTitleText(titleID = intent.extras!!["webview_title"] as String)
                // The "privacy_url" flag skips both the PDF prefix and the UrlUtils call.
                if (intent.hasExtra("privacy_url")) {
                    binding.webView.loadUrl(url)
                } else if (url.contains(".pdf")) {
                    binding.webView.loadUrl(baseUrl + url)
                } else {
                    // Keeps the raw value when UrlUtils.ensureAbsoluteUrl returns null.
                    url = UrlUtils.ensureAbsoluteUrl(url) ?: url
                    binding.webView.loadUrl(url)
                }
            } else if (intent.hasExtra("VideoUrl")) {
                url = intent.extras!!["VideoUrl"] as String
                setTitleText(titleID = intent.extras!!["ExerciseName"] as String)
                binding.webView.loadUrl(url)

            }
        }
        binding.webView.webViewClient =  WebviewPageClient(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
