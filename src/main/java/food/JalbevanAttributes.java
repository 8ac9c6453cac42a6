/*
 * Record describing a catalog entity: its id, name and type, related parents, children and
 * siblings, and optional food data, recipe and condiments, all held in final fields. The main
 * constructor checks the three required fields. A shorter constructor passes null condiments. A
 * third builds a record from a CatalogJson: it derives the id and name through the two private
 * helpers and wraps the catalog in FoodItemData. Equality and hash code cover all nine fields, and
 * entityType is compared by identity, which is sound for enum constants.
 */
package food;

import app.json.CatalogJson;
import app.json.FoodResponse;
import app.json.ProfileJson;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Supplemental information for a catalog item.
 *
 * @property jalbevanID The entity ID.
 * @property entityType Type of data associated with the catalog item.
 * @property foodItemData The food item data, if any.
 * @property foodRecipe The food recipe, if any.
 * @property name The label of the entity.
 * @property parents List of the parent(s) of a catalog item
 * @property children List of children of a catalog item
 * @property siblings List of siblings of a catalog item
 */
public final class JalbevanAttributes {
   public final String jalbevanID;
   public final String name;
   public final JalbevanIdType entityType;
   public final List parents;
   public final List children;
   public final List siblings;
   public final FoodItemData foodItemData;
   public final JalbevanFoodRecipe foodRecipe;
   public final List condiments;

   /**
    * jalbevanID, name and entityType must be non-null; every list and data field may be null.
    */
   public JalbevanAttributes(String jalbevanID, String name, JalbevanIdType entityType, List parents, List children, List siblings, FoodItemData foodItemData, JalbevanFoodRecipe foodRecipe, List condiments) {
      Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      this.jalbevanID = jalbevanID;
      this.name = name;
      this.entityType = entityType;
      this.parents = parents;
      this.children = children;
      this.siblings = siblings;
      this.foodItemData = foodItemData;
      this.foodRecipe = foodRecipe;
      this.condiments = condiments;
      // Parents must hold AttributeItem elements; any other element type makes the cast below
      // throw ClassCastException during construction.
      if (parents != null) {
         Iterable parentItems = (Iterable)parents;
         // collectionSizeOrDefault presizes to the list's own size and uses 10 only when the
         // iterable is not a Collection.
         ArrayList parentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(parentItems, 10));
         Iterator parentIterator = parentItems.iterator();

         while(parentIterator.hasNext()) {
            Object parent = parentIterator.next();
            String parentId = ((AttributeItem)parent).jalbevanID;
            parentIds.add(parentId);
         }
      }

      // Same walk as for parents, read through the field; children must also hold AttributeItem
      // elements.
      if (this.children != null) {
         Iterable childItems = (Iterable)this.children;
         ArrayList childrenIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(childItems, 10));
         Iterator childIterator = childItems.iterator();

         while(childIterator.hasNext()) {
            Object child = childIterator.next();
            String childId = ((AttributeItem)child).jalbevanID;
            childrenIds.add(childId);
         }
      }

   }

   /**
    * Delegates to the main constructor with condiments set to null; here parents and children must
    * be ArrayLists.
    */
   public JalbevanAttributes(String jalbevanID, String name, JalbevanIdType entityType, ArrayList parents, ArrayList children, List siblings, FoodItemData jalbevanFoodItemData, JalbevanFoodRecipe jalbevanFoodRecipe) {
      this(jalbevanID, name, entityType, parents, children, siblings, jalbevanFoodItemData, jalbevanFoodRecipe, null);
   }

   /**
    * Builds the id by appending the type's value to the product code read from the catalog, so a
    * product code P1 with type item gives P1item. A null product code fails the
    * checkNotNullExpressionValue.
    */
   private static String productCode(CatalogJson catalog, JalbevanIdType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      String typeValue = type.getValue();
      String productCode = (String)((ProfileJson) catalog.weight.getValue()).keys.getValue();
      Intrinsics.checkNotNullExpressionValue(productCode, "<get-productCode>(...)");
      return Intrinsics.stringPlus(productCode, typeValue);
   }

   /**
    * Uses the catalog's width value as the name and rejects it if null.
    */
   private static String catalogName(CatalogJson catalog) {
      String catalogName = (String)catalog.width.getValue();
      Intrinsics.checkNotNullExpressionValue(catalogName, "<get-name>(...)");
      return catalogName;
   }

   /**
    * Standard multiply-by-31 hash over the same nine fields that equals compares, with each null
    * nullable field adding 0.
    */
   public final int hashCode() {
      int result = this.jalbevanID.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.entityType.hashCode();
      result = result * 31 + (this.parents == null ? 0 : this.parents.hashCode());
      result = result * 31 + (this.children == null ? 0 : this.children.hashCode());
      result = result * 31 + (this.siblings == null ? 0 : this.siblings.hashCode());
      result = result * 31 + (this.foodItemData == null ? 0 : this.foodItemData.hashCode());
      result = result * 31 + (this.foodRecipe == null ? 0 : this.foodRecipe.hashCode());
      result = result * 31 + (this.condiments == null ? 0 : this.condiments.hashCode());
      return result;
   }

   public final String toString() {
      return "JalbevanIDAttributes(jalbevanID=" + this.jalbevanID + ", name=" + this.name + ", entityType=" + this.entityType + ", parents=" + this.parents + ", children=" + this.children + ", siblings=" + this.siblings + ", jalbevanFoodItemData=" + this.foodItemData + ", jalbevanFoodRecipe=" + this.foodRecipe + ", condiments=" + this.condiments + ')';
   }

   /**
    * Compares fields in constructor order and stops at the first difference; Intrinsics.areEqual
    * treats two nulls as equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalbevanAttributes)) {
         return false;
      } else {
         JalbevanAttributes attributes = (JalbevanAttributes)other;
         if (!Intrinsics.areEqual(this.jalbevanID, attributes.jalbevanID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, attributes.name)) {
            return false;
         } else if (this.entityType != attributes.entityType) {
            return false;
         } else if (!Intrinsics.areEqual(this.parents, attributes.parents)) {
            return false;
         } else if (!Intrinsics.areEqual(this.children, attributes.children)) {
            return false;
         } else if (!Intrinsics.areEqual(this.siblings, attributes.siblings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.foodItemData, attributes.foodItemData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.foodRecipe, attributes.foodRecipe)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.condiments, attributes.condiments);
         }
      }
   }

   /**
    * Arguments are worked out before delegation, so productCode rejects a null type before the
    * main constructor runs. Only id, name, type and food data are set; every other field is null.
    */
   public JalbevanAttributes(CatalogJson catalog, JalbevanIdType type) {
      this(productCode(catalog, type),

         catalogName(catalog), //name
         type,
          null,
         null,// no children in this case
         null, // no siblings in this case
         new FoodItemData(new FoodResponse(catalog)),
         null,
          null);
   }
}
