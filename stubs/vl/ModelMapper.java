/*
 * Stand-in for the food-recognition SDK's nutrition database column mapper (the SDK is not served):
 * the column indexes of every table (table -> column name -> index), and the parser of the JSON
 * lists of related foods ([{"id", "number", "unit"}, ...]) the data table stores.
 */
package vl;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import food.results.JalbevanAlternativeResult;

public final class ModelMapper {
    public final HashMap headerMaps;

    public ModelMapper(HashMap headerMaps) {
        this.headerMaps = headerMaps;
    }

    /** The related foods of a JSON list; null for a NULL column. number and unit may be absent (null). */
    public static ArrayList<JalbevanAlternativeResult> parseAlternatives(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<JalbevanAlternativeResult> result = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Double number = item.has("number") && !item.isNull("number") ? item.getDouble("number") : null;
                String unit = item.has("unit") && !item.isNull("unit") ? item.getString("unit") : null;
                result.add(new JalbevanAlternativeResult(item.getString("id"), number, unit));
            }
            return result;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
