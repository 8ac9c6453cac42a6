/*
 * Input filter that lets a text field hold only digits, with at most one digit after a decimal
 * point.
 */
package com.d2d.mobile.global;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
	public final Pattern decimalPattern = Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?");
	
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		Matcher matcher;
		Pattern pattern;
		if (dest != null && (pattern = this.decimalPattern) != null) {
			// Tests the text as it would read after the edit.
			matcher = pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()));
		} else {
			matcher = null;
		}
	
		Intrinsics.checkNotNull(matcher);
	
		// The whole resulting text must match: for 12.5 with a typed 5 the text 12.55 fails, so
		// returning "" drops the typed text, while null keeps the edit as typed.
		if (!matcher.matches()) {
			return "";
		} else {
			return null;
		}
	}
}
