package com.d2d.mobile.screens.login_screen

import com.d2d.mobile.model.user_login.LoginData

// The sign-in screen asks the signed-in user's data through these calls; each one reads the flag
// of the same name that the login response carries.

fun LoginData.isFirstLogin(): Boolean = isFirstLogin

fun LoginData.isTemporaryPassword(): Boolean = isTemporaryPassword

fun LoginData.isTemporaryPasswordExpired(): Boolean = isTemporaryPasswordExpired

fun LoginData.isEmailVerified(): Boolean? = isEmailVerified

fun LoginData.isPhoneNoVerified(): Boolean? = isPhoneNoVerified
