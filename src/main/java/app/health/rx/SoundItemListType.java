/*
 * Gson type token capturing the generic type ArrayList of SoundItem.
 */
package app.health.rx;

import com.d2d.mobile.database.table.SoundItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SoundItemListType extends TypeToken<ArrayList<SoundItem>> {
}
