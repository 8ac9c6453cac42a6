/*
 * Gives read-only lookup of food entities from a bundled SQLite nutrition database. On
 * construction it makes sure a local copy exists and matches the requested version. If not, it
 * copies the bundled file, decrypting or inflating it according to its extension, then opens the
 * copy read-only and records a column-name-to-index map for every table. loadEntity$default reads
 * one row of the data table, parses its JSON columns, resolves parents, children and siblings
 * through lookupName and findChildren, then builds an item, group or recipe result, or borrows the
 * first child's data. Results, names and child lists are kept per instance in three cache maps.
 */
package oz;

import app.logging.ErrorLogger;
import a.JalbevanCipher;

import app.util.AssetNames;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.core.CallLogConverter;
import app.core.LazyFactory;
import app.core.Utils;

import com.google.firebase.messaging.t_2;

import health.progress.TaggedLambda;

import fu.FileFilterLambda;

import measurement.MassAmount;
import measurement.Grams;

import kotlin.Lazy;

import food.AttributeItem;
import food.FoodItem;
import food.FoodItemData;
import food.JalbevanFoodOrigin;
import food.JalbevanAttributes;
import food.JalbevanIdType;
import food.JalbevanFoodRecipe;
import food.JalbevanServingSize;

import is.CollectionHelpers;
import is.CollectionUtils;

import food.results.FoodItemDataResult;
import food.results.NutritionValuesResult;
import food.results.JalbevanAlternativeResult;
import food.results.RecipeConstructorResult;

import j0.CipherProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kr.AssetFiles;

import org.json.JSONArray;
import org.json.JSONObject;

import vl.ModelMapper;

import ct.CharsetConstants;
import ct.StringUtils;

import ep.InflatingStream;

import wt.CursorCollector;

/**
 * Extends SQLiteOpenHelper but opens its database directly in the constructor, so the helper's
 * lifecycle callbacks stay empty and every query goes through the database field.
 */
public final class NutritionDatabase extends SQLiteOpenHelper {
   public static final int $stable;
   public final String databaseFileName;
   public final String databasePath;
   /**
    * Maps "id|quantity|unit" keys to loaded results, including null when a borrowed first child
    * could not be loaded; entries are added but never removed by this class.
    */
   public final LinkedHashMap itemCache;
   /**
    * Maps an id to its name, or to null when no row has that id, so a missing id is queried only
    * once.
    */
   public final LinkedHashMap nameCache;
   /**
    * Maps an id to its resolved child items, or to null when the row is missing or its children
    * column parses to null.
    */
   public final LinkedHashMap childrenCache;
   public final Lazy mapperLazy;
   public SQLiteDatabase database;
   public ArrayList tables;
   /**
    * Maps each table name to a map from column name to cursor index; filled once in the
    * constructor and read wherever a column is looked up by name.
    */
   public HashMap headerMaps;
   public ModelMapper modelMapper;

   static {
      $stable = 0;
   }

   /**
    * Prepares the local database file, opens it and reads the schema. The order matters: the copy
    * must finish before openDatabase, and headerMaps must be complete before ModelMapper is built
    * from it. Any throwable, checked or not, leaves the constructor unchanged through sneakyThrow.
    */
   public NutritionDatabase(Context context, String path, boolean isAsset, String key1, String key2, int version) {
      super(context, "jalbevan_nutrition.sqlite", null, version);
      // path, key1 and key2 must be non-null; context is not checked here but is dereferenced at
      // once.
      ErrorLogger.checkNotNullParams(path, "fileNameOrPath", key1, "key1", key2, "key2");
      try {
         this.databaseFileName = "jalbevan_nutrition.sqlite";
         // Target directory used by both the copy and the open, built from the app's data
         // directory with the databases subfolder appended.
         this.databasePath = Intrinsics.stringPlus(context.getApplicationInfo().dataDir, "/databases/");
         this.itemCache = new LinkedHashMap();
         new LinkedHashMap();
         this.nameCache = new LinkedHashMap();
         this.childrenCache = new LinkedHashMap();
         LazyFactory.lazy(new androidx.navigation.compose.n_2(context, 3));
         this.mapperLazy = LazyFactory.lazy(new TaggedLambda(21, this));
         // Existence is tested on the path the context reports for this file name; when the file
         // is missing its parent directory is created so a later write into it does not fail for
         // lack of a folder.
         String dbFilePath = context.getDatabasePath("jalbevan_nutrition.sqlite").getPath();
         File file = new File(dbFilePath);
         boolean doesDbDirectoryExist = false;
         File dir;
         if (file.exists()) {
            doesDbDirectoryExist = true;
         } else {
            dir = file.getParentFile();
            if (dir == null || !dir.exists()) {
               if (dir != null) {
                  dir.mkdirs();
               }

               if (dir != null) {
                  dir.mkdirs();
               }
            }
         }

         // Copy the bundled database when it is missing or its stored version differs
         if (doesDbDirectoryExist) {
            t_2 preferences = new t_2(context, 1);
            // A stored value of 0 is read when no version was ever recorded. Example: file
            // present, stored 3, requested 4, so the file is copied again; stored 4 skips the copy
            // and reuses the existing file.
            if (preferences.a.getInt("databaseVersion", 0) != version) {
               this.copyDatabase(context, path, isAsset, key1, key2, version);
            }
         } else {
            this.copyDatabase(context, path, isAsset, key1, key2, version);
         }

         // Flag 1 is SQLiteDatabase.OPEN_READONLY, so nothing done through this handle can change
         // the file.
         SQLiteDatabase openedDatabase = SQLiteDatabase.openDatabase(Intrinsics.stringPlus(this.databasePath, "jalbevan_nutrition.sqlite"), null, 1);
         Intrinsics.checkNotNullExpressionValue(openedDatabase, "openDatabase(path, null,\u2026teDatabase.OPEN_READONLY)");
         this.database = openedDatabase;
         ArrayList collection = new ArrayList();
         SQLiteDatabase db = this.database;
         if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
         }

         // Lists every table in the file; the collected entries are then iterated as table names,
         // so each table gets its own column map below.
         Cursor tablesCursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table'", null);
         Intrinsics.checkNotNullExpressionValue(tablesCursor, "database.rawQuery(\"SELEC\u2026HERE type='table'\", null)");
         new CursorCollector(7, collection).invoke(tablesCursor);
         tablesCursor.close();
         this.tables = collection;
         this.headerMaps = new HashMap();
         ArrayList tableNames = this.tables;
         if (tableNames == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tables");
            throw null;
         }

         Iterator tableIterator = tableNames.iterator();

         while (tableIterator.hasNext()) {
            String table = (String) tableIterator.next();
            HashMap headerMap = new HashMap();
            SQLiteDatabase tableDb = this.database;
            if (tableDb == null) {
               Intrinsics.throwUninitializedPropertyAccessException("database");
               throw null;
            }

            Cursor pragTableInfo = tableDb.rawQuery("PRAGMA table_info(" + table + ")", null);
            Intrinsics.checkNotNullExpressionValue(pragTableInfo, "database.rawQuery(\"PRAGM\u2026able_info($table)\", null)");
            new CursorCollector(6, headerMap).invoke(pragTableInfo);
            pragTableInfo.close();
            HashMap maps = this.headerMaps;
            if (maps == null) {
               Intrinsics.throwUninitializedPropertyAccessException("headerMaps");
               throw null;
            }

            // A table name seen twice would replace its earlier map, since HashMap keeps one value
            // per key.
            maps.put(table, headerMap);
         }

         HashMap maps = this.headerMaps;
         if (maps == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerMaps");
            throw null;
         }

         // Built only after every table's map is in place.
         this.modelMapper = new ModelMapper(maps);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Bit 2 drops the quantity, bit 4 the unit and bit 8 forces the cache to be used
   public static JalbevanAttributes loadEntity$default(NutritionDatabase self, String jalbevanID, Double quantity, String unit, boolean noCache, int mask) {
      try {
         Double servingQuantity;
         if ((mask & 2) != 0) {
            servingQuantity = null;
         } else {
            servingQuantity = quantity;
         }

         String servingUnit;
         if ((mask & 4) != 0) {
            servingUnit = null;
         } else {
            servingUnit = unit;
         }

         // With bit 8 set the caller's noCache value is ignored and the cache is both read and
         // written.
         if ((mask & 8) != 0) {
            noCache = false;
         }

         Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
         LinkedHashMap itemCache = self.itemCache;
         // The key joins id, quantity and unit, so the same id at different servings is cached
         // separately. For id X with quantity 1.5 and unit cup the key is X|1.5|cup; with neither
         // it is X|null|null.
         String cacheKey = jalbevanID + "|" + servingQuantity + "|" + servingUnit;
         JalbevanAttributes result;
         // noCache skips this read and every cache write below, so a no-cache load neither sees
         // nor changes itemCache.
         if (!noCache && itemCache.containsKey(cacheKey)) {
            result = (JalbevanAttributes) itemCache.get(cacheKey);
         } else {
            SQLiteDatabase db = self.database;
            if (db == null) {
               Intrinsics.throwUninitializedPropertyAccessException("database");
               throw null;
            }

            Cursor cursor = db.rawQuery("SELECT * FROM data WHERE id = ?", new String[]{jalbevanID});
            // An unknown id returns null and, unlike the branches below, stores nothing in the
            // cache, so the same id is queried again on the next call.
            if (!cursor.moveToFirst()) {
               cursor.close();
               result = null;
            } else {
               ModelMapper mapper = self.modelMapper;
               if (mapper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("modelMapper");
                  throw null;
               }

               // Column indexes come from the map built at construction; checkNotNull on each
               // required column makes a data table lacking it throw instead of reading a wrong
               // index.
               Object dataMap = ((HashMap) mapper.headerMaps).get("data");
               Intrinsics.checkNotNull(dataMap);
               HashMap foodItemDataMap = (HashMap) dataMap;
               // origins and licensecopy are optional: a missing column gives a null index, and a
               // null index or null cell leaves the license text null.
               Integer originsIndex = (Integer) foodItemDataMap.get("origins");
               Integer licenseIndex = (Integer) foodItemDataMap.get("licensecopy");
               String licenseCopy = licenseIndex == null || cursor.isNull(licenseIndex.intValue()) ? null
                       : cursor.getString(licenseIndex.intValue());

               String originsString;
               ArrayList origins;
               // getString on a null origins cell returns null, which also leaves origins null; an
               // empty JSON array gives an empty list instead.
               if (originsIndex != null && (originsString = cursor.getString(originsIndex)) != null) {
                  origins = new ArrayList();
                  JSONArray originsArray = new JSONArray(originsString);
                  int length = originsArray.length();

                  for (int index = 0; index < length; ++index) {
                     JSONObject item = originsArray.getJSONObject(index);
                     String sourceId = item.getString("id");
                     String source = item.getString("source");
                     // Only origins whose source is openfood carry the license text; every other
                     // source gets null in its place.
                     if (Intrinsics.areEqual(source, "openfood")) {
                        Intrinsics.checkNotNullExpressionValue(sourceId, "id");
                        Intrinsics.checkNotNullExpressionValue(source, "source");
                        origins.add(new JalbevanFoodOrigin(sourceId, source, licenseCopy));
                     } else {
                        Intrinsics.checkNotNullExpressionValue(sourceId, "id");
                        Intrinsics.checkNotNullExpressionValue(source, "source");
                        origins.add(new JalbevanFoodOrigin(sourceId, source, null));
                     }
                  }
               } else {
                  origins = null;
               }

               Object column = foodItemDataMap.get("id");
               Intrinsics.checkNotNull(column);
               String id = cursor.getString(((Number) column).intValue());
               Intrinsics.checkNotNullExpressionValue(id, "cursor.getString(foodItemDataMap[\"id\"]!!)");
               column = foodItemDataMap.get("name");
               Intrinsics.checkNotNull(column);
               String name = cursor.getString(((Number) column).intValue());
               Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(foodItemDataMap[\"name\"]!!)");
               column = foodItemDataMap.get("visual");
               Intrinsics.checkNotNull(column);
               int visual = cursor.getInt(((Number) column).intValue());
               column = foodItemDataMap.get("children");
               Intrinsics.checkNotNull(column);
               // Both relation columns go through parseAlternatives; a null result gives null
               // attribute lists and no sibling lookup further down.
               ArrayList children = ModelMapper.parseAlternatives(cursor.getString(((Number) column).intValue()));
               column = foodItemDataMap.get("parents");
               Intrinsics.checkNotNull(column);
               ArrayList parents = ModelMapper.parseAlternatives(cursor.getString(((Number) column).intValue()));
               column = foodItemDataMap.get("nutrition");
               Intrinsics.checkNotNull(column);
               String stringOfNutrition = cursor.getString(((Number) column).intValue());
               NutritionValuesResult nutritionValuesResult = null;
               // A null nutrition cell leaves nutritionValuesResult null, which later routes the
               // entity to the recipe, first-child or bare-item branch.
               if (stringOfNutrition != null) {
                  JSONObject nutrition = new JSONObject(stringOfNutrition);
                  Double calories = Utils.getDoubleOrNull("calories", nutrition);
                  Double carbs = Utils.getDoubleOrNull("carbs", nutrition);
                  Double fat = Utils.getDoubleOrNull("fat", nutrition);
                  Double protein = Utils.getDoubleOrNull("protein", nutrition);
                  Double satFat = Utils.getDoubleOrNull("satFat", nutrition);
                  Double monounsaturatedFat = Utils.getDoubleOrNull("monounsaturatedFat", nutrition);
                  Double polyunsaturatedFat = Utils.getDoubleOrNull("polyunsaturatedFat", nutrition);
                  Double calcium = Utils.getDoubleOrNull("calcium", nutrition);
                  Double potassium = Utils.getDoubleOrNull("potassium", nutrition);
                  Double sodium = Utils.getDoubleOrNull("sodium", nutrition);
                  Double iron = Utils.getDoubleOrNull("iron", nutrition);
                  Double vitaminC = Utils.getDoubleOrNull("vitaminC", nutrition);
                  Double vitaminA = Utils.getDoubleOrNull("vitaminA", nutrition);
                  Double cholesterol = Utils.getDoubleOrNull("cholesterol", nutrition);
                  Double fiber = Utils.getDoubleOrNull("fiber", nutrition);
                  Double transFat = Utils.getDoubleOrNull("transFat", nutrition);
                  Double sugars = Utils.getDoubleOrNull("sugars", nutrition);
                  Double alcohol = Utils.getDoubleOrNull("alcohol", nutrition);
                  Double sugarTotal = Utils.getDoubleOrNull("sugarTotal", nutrition);
                  Double sugarAdded = Utils.getDoubleOrNull("sugarAdded", nutrition);
                  Double vitaminD = Utils.getDoubleOrNull("vitaminD", nutrition);
                  Double sugarAlcohol = Utils.getDoubleOrNull("sugarAlcohol", nutrition);
                  Double vitaminB12Added = Utils.getDoubleOrNull("vitaminB12Added", nutrition);
                  Double vitaminB12 = Utils.getDoubleOrNull("vitaminB12", nutrition);
                  Double vitaminB6 = Utils.getDoubleOrNull("vitaminB6", nutrition);
                  Double vitaminE = Utils.getDoubleOrNull("vitaminE", nutrition);
                  Double vitaminEAdded = Utils.getDoubleOrNull("vitaminEAdded", nutrition);
                  Double magnesium = Utils.getDoubleOrNull("magnesium", nutrition);
                  Double phosphorus = Utils.getDoubleOrNull("phosphorus", nutrition);
                  Double iodine = Utils.getDoubleOrNull("iodine", nutrition);
                  // The constructor takes the values in a different order from the reads above,
                  // for example fat, satFat, the unsaturated fats, cholesterol and sodium all come
                  // before carbs; a new nutrient must be placed by the constructor's order, not by
                  // read order.
                  nutritionValuesResult = new NutritionValuesResult(calories, fat, satFat, monounsaturatedFat, polyunsaturatedFat, cholesterol, sodium, carbs, protein, iron, vitaminC, vitaminA, calcium, potassium, fiber, transFat, sugars, alcohol, sugarTotal, sugarAdded, vitaminD, sugarAlcohol, vitaminB12Added, vitaminB12, vitaminB6, vitaminE, vitaminEAdded, magnesium, phosphorus, iodine);
               }

               column = foodItemDataMap.get("units");
               Intrinsics.checkNotNull(column);
               String stringOfUnits = cursor.getString(((Number) column).intValue());
               ArrayList servingUnits;
               if (stringOfUnits != null) {
                  servingUnits = new ArrayList();
                  JSONArray unitsArray = new JSONArray(stringOfUnits);
                  // An empty units array yields null, not an empty list, so callers see the same
                  // value as for a null cell.
                  if (unitsArray.length() == 0) {
                     servingUnits = null;
                  } else {
                     int unitCount = unitsArray.length();

                     for (int index = 0; index < unitCount; ++index) {
                        JSONObject value = unitsArray.getJSONObject(index);
                        String unitName = value.getString("unit");
                        double weight = value.getDouble("weight");
                        Intrinsics.checkNotNullExpressionValue(unitName, "unit");
                        // Each unit's weight becomes a gram mass; for example unit slice with
                        // weight 30 is stored as slice equal to 30 grams.
                        FoodItem servingUnitItem = new FoodItem(unitName, new MassAmount(Grams.INSTANCE, weight));
                        servingUnits.add(servingUnitItem);
                     }
                  }
               } else {
                  servingUnits = null;
               }

               column = foodItemDataMap.get("servings");
               Intrinsics.checkNotNull(column);
               String stringOfServings = cursor.getString(((Number) column).intValue());
               ArrayList servingSizes;
               if (stringOfServings != null) {
                  servingSizes = new ArrayList();
                  JSONArray servingSizeArray = new JSONArray(stringOfServings);
                  // As with units, an empty servings array yields null rather than an empty list.
                  if (servingSizeArray.length() == 0) {
                     servingSizes = null;
                  } else {
                     int servingCount = servingSizeArray.length();

                     for (int index = 0; index < servingCount; ++index) {
                        JSONObject serving = servingSizeArray.getJSONObject(index);
                        double number = serving.getDouble("number");
                        String servingUnitName = serving.getString("unit");
                        Intrinsics.checkNotNullExpressionValue(servingUnitName, "unit");
                        JalbevanServingSize size = new JalbevanServingSize(servingUnitName, number);
                        servingSizes.add(size);
                     }
                  }
               } else {
                  servingSizes = null;
               }

               column = foodItemDataMap.get("product");
               Intrinsics.checkNotNull(column);
               Integer productIndex = (Integer) column;
               String product = cursor.isNull(productIndex.intValue()) ? null : cursor.getString(productIndex.intValue());
               Object recipeRes = foodItemDataMap.get("recipe");
               Intrinsics.checkNotNull(recipeRes);
               String stringOfRecipe = cursor.getString(((Number) recipeRes).intValue());
               ArrayList recipe;
               // Unlike units and servings, an empty recipe array gives an empty list, which is
               // not null and so still selects the recipe branch below, producing a recipe with no
               // ingredients.
               if (stringOfRecipe == null) {
                  recipe = null;
               } else {
                  recipe = new ArrayList();
                  JSONArray recipeArray = new JSONArray(stringOfRecipe);
                  int ingredientCount = recipeArray.length();

                  for (int index = 0; index < ingredientCount; ++index) {
                     JSONObject ingredient = recipeArray.getJSONObject(index);
                     String ingredientId = ingredient.getString("id");
                     double ingredientNumber = ingredient.getDouble("number");
                     String ingredientUnit = ingredient.getString("unit");
                     Intrinsics.checkNotNullExpressionValue(ingredientId, "jalbevanID");
                     Intrinsics.checkNotNullExpressionValue(ingredientUnit, "unit");
                     recipe.add(new RecipeConstructorResult(ingredientId, ingredientNumber, ingredientUnit));
                  }
               }

               // Everything needed from the row is gathered here, so the cursor can be closed
               // before lookupName and findChildren issue their own queries.
               FoodItemDataResult foodItemData = new FoodItemDataResult(id, name, visual, children, parents, nutritionValuesResult, servingUnits, servingSizes, product, recipe, origins);
               cursor.close();

               ArrayList parentAttributes;
               if (parents == null) {
                  parentAttributes = null;
               } else {
                  parentAttributes = new ArrayList(CollectionHelpers.sizeOrDefault(parents, 10));
                  Iterator iterator = parents.iterator();

                  while (iterator.hasNext()) {
                     String parentId = ((JalbevanAlternativeResult) iterator.next()).jalbevanID;
                     // Each parent id must have a name row; checkNotNull throws otherwise, whereas
                     // findChildren simply leaves unnamed children out.
                     String parentName = self.lookupName(parentId);
                     Intrinsics.checkNotNull(parentName);
                     parentAttributes.add(new AttributeItem(parentId, parentName, null, null));
                  }
               }

               List childIds = foodItemData.children;
               ArrayList childAttributes;
               if (childIds == null) {
                  childAttributes = null;
               } else {
                  childAttributes = new ArrayList(CollectionHelpers.sizeOrDefault(childIds, 10));
                  Iterator iterator = childIds.iterator();

                  while (iterator.hasNext()) {
                     String childId = ((JalbevanAlternativeResult) iterator.next()).jalbevanID;
                     // Child names follow the same rule as parents: a child id with no name row
                     // makes checkNotNull throw.
                     String childName = self.lookupName(childId);
                     Intrinsics.checkNotNull(childName);
                     childAttributes.add(new AttributeItem(childId, childName, null, null));
                  }
               }

               ArrayList parentIds;
               if (parents == null) {
                  parentIds = null;
               } else {
                  // Bare parent ids, used only for the sibling lookup that follows.
                  parentIds = new ArrayList(CollectionHelpers.sizeOrDefault(parents, 10));
                  Iterator iterator = parents.iterator();

                  while (iterator.hasNext()) {
                     parentIds.add(((JalbevanAlternativeResult) iterator.next()).jalbevanID);
                  }
               }

               // Children of every parent, i.e. this entity's siblings (and itself)
               LinkedHashSet parentChildren;
               // null or empty parents give null siblings, not an empty list.
               if (parentIds != null && !parentIds.isEmpty()) {
                  parentChildren = new LinkedHashSet();
                  Iterator iterator = parentIds.iterator();

                  while (iterator.hasNext()) {
                     // Each parent's children come from findChildren, so they are cached in
                     // childrenCache and may already hold entries from earlier loads.
                     List found = self.findChildren((String) iterator.next());
                     if (found != null) {
                        parentChildren.addAll(found);
                     }
                  }
               } else {
                  parentChildren = null;
               }

               List siblings;
               if (parentChildren == null) {
                  siblings = null;
               } else {
                  ArrayList filtered = new ArrayList();
                  Iterator iterator = parentChildren.iterator();

                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     // Drops every entry whose id equals the requested one, so the entity is not
                     // listed as its own sibling; the remaining entries keep the set's first-seen
                     // order.
                     if (!Intrinsics.areEqual(((AttributeItem) element).jalbevanID, jalbevanID)) {
                        filtered.add(element);
                     }
                  }

                  siblings = CollectionUtils.toMutableList(filtered);
               }

               NutritionValuesResult nutritionValues = foodItemData.nutritionValuesResult;
               String itemName = foodItemData.name;
               if (nutritionValues != null) {
                  // An entity with nutrition is a group when it has at least one child and an item
                  // otherwise; children [A, B] gives group, while null or an empty list gives
                  // item.
                  boolean isGroup = childIds != null && !childIds.isEmpty();
                  JalbevanIdType entityType = isGroup ? JalbevanIdType.group : JalbevanIdType.item;
                  // The food data receives the requested quantity and unit, either of which may be
                  // null.
                  FoodItemData itemData = new FoodItemData(foodItemData, servingQuantity, servingUnit);
                  Intrinsics.checkNotNullParameter(itemName, "name");
                  Intrinsics.checkNotNullParameter(entityType, "entityType");
                  result = new JalbevanAttributes(jalbevanID, itemName, entityType, parentAttributes, childAttributes, siblings, itemData, null);
                  if (!noCache) {
                     itemCache.put(cacheKey, result);
                  }
               } else {
                  Iterable recipeConstructResult = foodItemData.recipeConstructResult;
                  if (recipeConstructResult != null) {
                     ArrayList ingredients = new ArrayList();
                     for (RecipeConstructorResult ingredient : (Iterable<RecipeConstructorResult>) recipeConstructResult) {
                        // Ingredients are loaded with mask 6, so with no quantity or unit, and
                        // with noCache true, so they neither read nor fill itemCache; an
                        // ingredient whose id has no row is skipped.
                        JalbevanAttributes ingredientAttributes = loadEntity$default(self, ingredient.jalbevanID, null, null, true, 6);
                        if (ingredientAttributes != null) {
                           FoodItemData ingredientData = ingredientAttributes.foodItemData;
                           Intrinsics.checkNotNull(ingredientData);
                           String measureName = ingredient.unit;
                           Intrinsics.checkNotNullParameter(measureName, "<set-?>");
                           // The recipe line's unit becomes the ingredient's selected unit and its
                           // number goes to setGramWeight, overriding what the ingredient's own
                           // load chose.
                           ingredientData.setSelectedUnit(measureName);
                           ingredientData.setGramWeight(ingredient.number);
                           ingredients.add(ingredientData);
                        }
                     }

                     // The recipe takes the requested quantity and unit plus the row's serving
                     // sizes and units; ingredients holds only the entries whose rows were found.
                     JalbevanFoodRecipe recipeData = new JalbevanFoodRecipe(jalbevanID, foodItemData.name, foodItemData.jalbevanServingSizes, foodItemData.jalbevanServingUnits, ingredients, servingQuantity, servingUnit);
                     JalbevanIdType recipeType = JalbevanIdType.recipe;
                     Intrinsics.checkNotNullParameter(itemName, "name");
                     Intrinsics.checkNotNullParameter(recipeType, "entityType");
                     result = new JalbevanAttributes(jalbevanID, itemName, recipeType, parentAttributes, childAttributes, siblings, null, recipeData);
                     if (!noCache) {
                        itemCache.put(cacheKey, result);
                     }
                  } else {
                     JalbevanAlternativeResult first;
                     if (childIds == null) {
                        first = null;
                     } else {
                        first = (JalbevanAlternativeResult) CollectionUtils.firstOrNull(childIds);
                     }

                     // Requested quantity and unit win; each one left null is taken from the first
                     // child's entry. Example: no quantity requested and the first child lists
                     // number 2.0 with unit cup, so the child is loaded at 2.0 cup. Mask 8 makes
                     // this nested load read and fill the cache.
                     if (first != null) {
                        // Without own nutrition the entity takes its data from the first child
                        JalbevanAttributes firstAttributes = loadEntity$default(self, first.jalbevanID, servingQuantity == null ? first.number : servingQuantity, servingUnit == null ? first.unit : servingUnit, false, 8);
                        if (firstAttributes != null) {
                           Intrinsics.checkNotNullParameter(itemName, "name");
                           // The result keeps its own id, name and relations but takes type, food
                           // data, recipe and condiments from the first child.
                           result = new JalbevanAttributes(jalbevanID, itemName, firstAttributes.entityType, parentAttributes, childAttributes, siblings, firstAttributes.foodItemData, firstAttributes.foodRecipe, firstAttributes.condiments);
                        } else {
                           result = null;
                        }

                        // A null result is cached here as well, so a failed child load returns
                        // null for the same key without another query.
                        if (!noCache) {
                           itemCache.put(cacheKey, result);
                        }
                     } else {
                        // No nutrition, no recipe and no children: an item carrying neither food
                        // data nor a recipe.
                        result = new JalbevanAttributes(jalbevanID, foodItemData.name, JalbevanIdType.item, parentAttributes, childAttributes, siblings, null, null);
                        if (!noCache) {
                           itemCache.put(cacheKey, result);
                        }
                     }
                  }
               }
            }
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the ids of data rows whose visual column is 1, in cursor order; the id column index
    * is looked up through headerMaps on each row.
    */
   public final List listVisualIds() {
      ArrayList items = new ArrayList();
      SQLiteDatabase db = this.database;
      if (db == null) {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      Cursor cursor = db.rawQuery("SELECT * FROM data where visual = 1", new String[0]);

      while (cursor.moveToNext()) {
         HashMap headerMap = this.headerMaps;
         if (headerMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerMaps");
            throw null;
         }

         Object dataMap = headerMap.get("data");
         Intrinsics.checkNotNull(dataMap);
         Object idIndex = ((HashMap) dataMap).get("id");
         Intrinsics.checkNotNull(idIndex);
         String id = cursor.getString(((Number) idIndex).intValue());
         Intrinsics.checkNotNullExpressionValue(id, "cursor.getString(headerMaps[\"data\"]!![\"id\"]!!)");
         items.add(id);
      }

      cursor.close();
      return CollectionUtils.toList(items);
   }

   /**
    * Resolves a row's children column into items carrying each child's id, name, number and unit.
    * Misses are cached as null, like hits. Children whose id has no name row are left out, so the
    * returned list can be shorter than the stored one.
    */
   public final List findChildren(String jalbevanID) {
      Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
      LinkedHashMap cc = this.childrenCache;
      if (cc.containsKey(jalbevanID)) {
         return (List) cc.get(jalbevanID);
      } else {
         SQLiteDatabase db = this.database;
         if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
         }

         // Only the children column is selected, so it is read at index 0 instead of through
         // headerMaps.
         Cursor cursor = db.rawQuery("SELECT children FROM data where id = ?", new String[]{jalbevanID});
         if (!cursor.moveToFirst()) {
            cursor.close();
            cc.put(jalbevanID, null);
            return null;
         } else {
            ArrayList ids = new ArrayList();
            if (this.modelMapper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("modelMapper");
               throw null;
            }

            ArrayList alts = ModelMapper.parseAlternatives(cursor.getString(0));
            if (alts == null) {
               cursor.close();
               cc.put(jalbevanID, null);
               return null;
            } else {
               Iterator iterator = alts.iterator();

               while (iterator.hasNext()) {
                  JalbevanAlternativeResult it = (JalbevanAlternativeResult) iterator.next();
                  String name = this.lookupName(it.jalbevanID);
                  if (name != null) {
                     Double number = it.number;
                     String unit = it.unit;
                     String childId = it.jalbevanID;
                     AttributeItem attr = new AttributeItem(childId, name, number, unit);
                     ids.add(attr);
                  }
               }

               cursor.close();
               // The cached list is the very object returned, so a caller that changes it also
               // changes what later calls receive.
               cc.put(jalbevanID, ids);
               return ids;
            }
         }
      }
   }

   /**
    * Closes the handle opened in the constructor, then lets the helper close anything it opened
    * itself; synchronized so concurrent calls run one at a time.
    */
   @Override
   public final synchronized void close() {
      SQLiteClosable db = this.database;
      if (db == null) {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      db.close();
      super.close();
   }

   /**
    * Writes the source into databasePath under the fixed file name, choosing the treatment by the
    * text after the last dot: passiosecure, jalbevan2, passiosecure2 or jalbevan. isAsset picks
    * between the asset manager and a plain file path. The version is recorded only after a branch
    * finishes, so any exception skips it and the constructor copies again next time.
    */
   public final void copyDatabase(Context context, String path, boolean isAsset, String key1, String key2, int version) {
      try {
         InputStream input;
         if (isAsset) {
            input = context.getAssets().open(path);
         } else {
            input = new FileInputStream(path);
         }

         Intrinsics.checkNotNullExpressionValue(input, "if (fromAssets) {\n      \u2026fileNameOrPath)\n        }");
         // Example: path foods.jalbevan2 splits into foods and jalbevan2, so the last part selects
         // the inflate branch.
         List nameExt = StringUtils.split(path, new String[]{"."});
         boolean isSecure = Intrinsics.areEqual(CollectionUtils.last(nameExt), "passiosecure");
         String fileName = this.databaseFileName;
         String dbDirectory = this.databasePath;
         if (isSecure) {
            // The secure format is read whole, and the whole file is decrypted in memory.
            byte[] inputBuffer = kotlin.io.ByteStreamsKt.readBytes(input);
            input.close();
            Lazy cipherInstance = JalbevanCipher.instance;
            JalbevanCipher cipher = CipherProvider.get();
            Charset charset = CharsetConstants.charset;
            byte[] key1Bytes = key1.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(key1Bytes, "this as java.lang.String).getBytes(charset)");
            byte[] key2Bytes = key2.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(key2Bytes, "this as java.lang.String).getBytes(charset)");
            // key1 and key2 become bytes in the charset from CharsetConstants before decryption;
            // the decrypted bytes are then written as the database file in a single write.
            byte[] decryptedBuffer = cipher.decrypt(inputBuffer, key1Bytes, key2Bytes);
            String outPath = Intrinsics.stringPlus(dbDirectory, fileName);
            FileOutputStream of = new FileOutputStream(outPath);
            of.write(decryptedBuffer);
            of.flush();
            of.close();
         } else if (Intrinsics.areEqual(CollectionUtils.last(nameExt), "jalbevan2")) {
            String outPath = Intrinsics.stringPlus(dbDirectory, fileName);
            Intrinsics.checkNotNullParameter(outPath, "outPath");
            System.currentTimeMillis();
            InflatingStream zipInputStream = new InflatingStream(input);
            FileOutputStream of = new FileOutputStream(outPath);
            try {
               // Inflates in 256 KiB chunks. A read of 0 or less ends the loop. An IOException is
               // printed and rethrown, so the version is not recorded and the copy is retried on
               // the next start.
               byte[] buff = new byte[262144];
               while (true) {
                  int read = zipInputStream.read(buff);
                  if (read <= 0) {
                     break;
                  }

                  of.write(buff, 0, read);
               }
            } catch (IOException e) {
               e.printStackTrace();
               throw e;
            } finally {
               of.close();
               zipInputStream.release();
               input.close();
            }
         } else if (Intrinsics.areEqual(CollectionUtils.last(nameExt), "passiosecure2")) {
            // The output name is built from the two parts before the extension, with ".jalbevan2"
            // added. For example, "a.b.passiosecure2" becomes "a.b.jalbevan2". A path with fewer
            // than three dot-separated parts fails the index lookup.
            String outFile = ErrorLogger.joinParts(new StringBuilder().append((String) nameExt.get(AssetNames.lastIndex(nameExt) - 2)).append('.'), (String) nameExt.get(AssetNames.lastIndex(nameExt) - 1), ".jalbevan2");
            // The decrypted intermediate file goes into the directory from getJalbevanDirectory,
            // created if needed. It is read back whole, written as the database file and then
            // deleted.
            String jalbevanDirectory = CallLogConverter.getJalbevanDirectory(context);
            new File(jalbevanDirectory).mkdirs();
            String cachedDstPath = jalbevanDirectory + File.separator + outFile;
            Lazy cipherInstance = JalbevanCipher.instance;
            JalbevanCipher cipher = CipherProvider.get();
            Charset charset = CharsetConstants.charset;
            byte[] key1Bytes = key1.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(key1Bytes, "this as java.lang.String).getBytes(charset)");
            byte[] key2Bytes = key2.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(key2Bytes, "this as java.lang.String).getBytes(charset)");
            cipher.decryptToFile(input, cachedDstPath, key1Bytes, key2Bytes);
            File f2 = new File(cachedDstPath);
            byte[] bytes = AssetFiles.readAllBytes(f2);
            Intrinsics.checkNotNull(bytes);
            String outPath = Intrinsics.stringPlus(dbDirectory, fileName);
            FileOutputStream of = new FileOutputStream(outPath);
            of.write(bytes);
            of.flush();
            of.close();
            f2.delete();
         } else if (Intrinsics.areEqual(CollectionUtils.last(nameExt), "jalbevan")) {
            String dstPath = Intrinsics.stringPlus(dbDirectory, fileName);
            // Assets are streamed in 256 KiB chunks until a read returns 0 or less; for a plain
            // file the opened stream is closed and the copy is handed to
            // AssetFiles.findOrCreateFile with the source file.
            if (isAsset) {
               FileOutputStream of = new FileOutputStream(dstPath);
               try {
                  byte[] buff = new byte[262144];
                  int read;
                  while ((read = input.read(buff)) > 0) {
                     of.write(buff, 0, read);
                  }
               } finally {
                  of.close();
                  input.close();
               }
            } else {
               input.close();
               File srcFile = new File(path);
               Intrinsics.checkNotNullParameter(dstPath, "dstPath");
               File copiedFile = AssetFiles.findOrCreateFile(dstPath, new FileFilterLambda(srcFile, 0));
               if (copiedFile != null) {
                  Uri.fromFile(copiedFile);
               }
            }
         } else {
            input.close();
            // Any other extension is rejected after closing the stream, and no version is
            // recorded.
            throw new IllegalArgumentException(Intrinsics.stringPlus("No known file extension: ", CollectionUtils.last(nameExt)));
         }

         // Storing the version here is what lets the constructor skip the copy on the next start
         // when the requested version is unchanged.
         new t_2(context, 1).a.edit().putInt("databaseVersion", version).apply();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the name for an id, or null when no row exists. It checks the cache first, then the
    * fixed id BKG0001, which gives background without a query and is not cached. Otherwise it
    * queries, and the result, null included, is cached.
    */
   public final String lookupName(String jalbevanID) {
      Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
      LinkedHashMap items = this.nameCache;
      String result;
      if (items.containsKey(jalbevanID)) {
         result = (String) items.get(jalbevanID);
      } else if (Intrinsics.areEqual(jalbevanID, "BKG0001")) {
         result = "background";
      } else {
         SQLiteDatabase db = this.database;
         if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
         }

         Cursor cursor = db.rawQuery("SELECT name FROM data where id = ?", new String[]{jalbevanID});
         if (!cursor.moveToFirst()) {
            cursor.close();
            items.put(jalbevanID, null);
            result = null;
         } else {
            String name = cursor.getString(0);
            cursor.close();
            items.put(jalbevanID, name);
            result = name;
         }
      }

      return result;
   }

   /**
    * Left empty because the schema comes from the copied file; the helper runs onCreate, onUpgrade
    * and onDowngrade only from getReadableDatabase or getWritableDatabase, which this class does
    * not call.
    */
   @Override
   public final void onCreate(SQLiteDatabase db) {
   }

   /**
    * Version changes are handled by the databaseVersion check in the constructor instead of here.
    */
   @Override
   public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // declared return type lets callers write throw sneakyThrow(...) so the compiler sees that
      // path end.
      throw (T) thrown;
   }
}
