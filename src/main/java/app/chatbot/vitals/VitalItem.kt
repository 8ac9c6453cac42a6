package app.chatbot.vitals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ChatBotComponents
import app.common.AppUtils
import com.d2d.mobile.model.chatbot.ChatBotVitals

/**
 * One measured vital of a result: its name (the app label for its type) and value, then its
 * parts (e.g. systolic and diastolic) indented below.
 */
@Composable
fun VitalItem(vitals: ChatBotVitals) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = ChatBotComponents.contentPadding, vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth()) {
            BasicText(
                vitals.type?.let { AppUtils.getLabel(context, it).ifEmpty { it } } ?: "",
                modifier = Modifier.weight(1f),
                style = TextStyle(color = Color(0xFF212121), fontSize = 15.sp)
            )
            BasicText(
                formatVitalValue(vitals.value),
                style = TextStyle(color = Color(0xFF212121), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            )
        }
        // Gson may leave the list null although the property is declared non-null.
        val parts: List<ChatBotVitals>? = vitals.subValues
        parts?.sortedBy { it.order ?: Int.MAX_VALUE }?.forEach { part ->
            Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 2.dp)) {
                BasicText(
                    part.type?.let { AppUtils.getLabel(context, it).ifEmpty { it } } ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(color = Color(0xFF616161), fontSize = 14.sp)
                )
                BasicText(formatVitalValue(part.value), style = TextStyle(color = Color(0xFF616161), fontSize = 14.sp))
            }
        }
    }
}

/** A whole value without decimals (72), others with one (36.6); nothing for a missing value. */
private fun formatVitalValue(value: Float?): String = when {
    value == null -> "-"
    value % 1f == 0f -> value.toInt().toString()
    else -> String.format(java.util.Locale.getDefault(), "%.1f", value)
}
