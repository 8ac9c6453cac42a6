// Stand-ins for emoji2 loading internals under their shrunk names (the decompiled code keeps them; emoji2's
// real classes carry other names): ak.o_2 = EmojiCompat.MetadataRepoLoaderCallback, ak.p_2 = DefaultEmojiCompatConfig.
package ak

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest
import androidx.emoji2.text.w_2

/** MetadataRepoLoaderCallback: a(error) when loading fails, b(font) when it succeeds. */
abstract class o_2 {
    abstract fun a(error: Throwable)
    abstract fun b(font: Any?)
}

/** The default emoji font config: the loader (a) of the system's emoji font provider. */
class EmojiFontConfig(@JvmField val a: w_2)

/** DefaultEmojiCompatConfig: finds the system-installed emoji font provider, or null when there is none. */
object p_2 {
    private const val ACTION = "androidx.content.action.LOAD_EMOJI_FONT"

    @JvmStatic
    fun a(context: Context?): EmojiFontConfig? {
        if (context == null) return null
        val providers = context.packageManager.queryIntentContentProviders(Intent(ACTION), 0)
        for (resolve in providers) {
            val info = resolve.providerInfo ?: continue
            val system = info.applicationInfo != null &&
                (info.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0
            if (!system) continue
            val signatures = try {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: continue
            val certs = signatures.map { it.toByteArray() }
            val request = FontRequest(info.authority, info.packageName, "emojicompat-emoji-font", listOf(certs))
            return EmojiFontConfig(w_2(context, request))
        }
        return null
    }
}
