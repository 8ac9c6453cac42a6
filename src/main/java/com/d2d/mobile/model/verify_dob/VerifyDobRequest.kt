/*
 * Carries a user id and birth date; property names match the keys unannotated.
 */
package com.d2d.mobile.model.verify_dob

data class VerifyDobRequest(
    val user_id: String? = null,
    val birth_date: String? = null
)
