package com.d2d.mobile.screens.walk_through

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.common.AppUtils
import app.databinding.OnboardingBindingBase
import app.logging.Logger2
import app.walkthrough.WalkThroughAdapter
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.mdstelehealth.provider.R

/**
 * The first-run walkthrough (the splash screen opens it until it is left once): four pages
 * (WalkThroughAdapter) with dots; next turns the page, and skip or get started (shown on the last
 * page in place of next) opens the OTP login.
 */
class WalkThroughActivity : AppCompatActivity() {

    lateinit var binding: OnboardingBindingBase
    lateinit var adapter: WalkThroughAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through)
        adapter = WalkThroughAdapter(this)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.tvSkip.text = AppUtils.getLabel(this, "skip")
        binding.btnGetStarted.text = AppUtils.getLabel(this, "get_started")
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showButtonsFor(position)
            }
        })
        showButtonsFor(binding.viewPager.currentItem)
        binding.tvSkip.setOnClickListener { openLogin() }
        binding.btnGetStarted.setOnClickListener { openLogin() }
        binding.btnNext.setOnClickListener {
            val next = binding.viewPager.currentItem + 1
            if (next < adapter.count) binding.viewPager.currentItem = next else openLogin()
        }
    }

    /** The last page shows get started; the others show next and skip. */
    fun showButtonsFor(position: Int) {
        val isLast = position >= adapter.count - 1
        binding.btnGetStarted.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.tvSkip.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
    }

    /** Leaving the walkthrough marks the first run over, so the splash screen opens the login next time. */
    fun openLogin() {
        Logger2.putBoolean("is_first_time", false)
        startActivity(Intent(this, LoginOtpActivity::class.java))
        finish()
    }
}
