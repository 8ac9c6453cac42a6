/*
 * Holds four Object fields whose meaning depends on the constructor. The RoomDatabase constructor
 * puts a database and Room helpers in them for deleteAll and insertAll. The no-arg constructor
 * puts a pool, a node-to-edges SimpleArrayMap, a list and a set in them, and visit reads the map
 * to order nodes so each comes after the nodes it points to. A third constructor stores the given
 * numbers and a copy of the byte array.
 */
package app.database.dao;


import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;

import androidx.room.EntityDeletionOrUpdateAdapter;



import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.room.SharedSQLiteStatement;

public final class DependencySorter {
   public final Object database;
   public final Object entityAdapter;
   public final Object insertionAdapter;
   public final Object statementPool;

   /**
    * The payload is cloned, so later writes to the caller's array do not reach the stored copy.
    */
   public DependencySorter(BigInteger priority, BigInteger updatedAt, byte[] payload, BigInteger eventSequence) {
      this.database = priority;
      this.entityAdapter = updatedAt;
      this.statementPool = payload.clone();
      this.insertionAdapter = eventSequence;
   }

   /**
    * The pooled statement is returned in finally after the transaction ends, so it goes back even
    * if the update throws.
    */
   public final void deleteAll() {
      RoomDatabase database = (RoomDatabase)this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      SharedSQLiteStatement statementPool = (SharedSQLiteStatement)this.statementPool;
      SupportSQLiteStatement statement = statementPool.acquire();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   /**
    * All notes go in one transaction; a failure on any of them rolls back the whole list.
    */
   public final void insertAll(ArrayList notes) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         ((EntityInsertionAdapter) this.entityAdapter).insert(notes);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   // Depth-first traversal that adds each node only after all of its dependencies.
   public final void visit(Object node, ArrayList result, HashSet visiting) {
      // Nodes already in result are skipped, so a node reached along several paths is added only
      // once. contains scans the list, so each check costs time in proportion to the size of
      // result.
      if (!result.contains(node)) {
         // A node still in visiting lies on the current path, so reaching it again means a cycle.
         // With edges A→B and B→A, visit(A) reaches A again and throws.
         if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
         } else {
            visiting.add(node);
            // Edges come from the SimpleArrayMap built by the no-arg constructor; a node with no
            // entry is treated as a leaf. Recursion depth grows with the longest chain of edges.
            ArrayList edges = (ArrayList)((androidx.collection.SimpleArrayMap)this.entityAdapter).get(node);
            if (edges != null) {
               int i = 0;

               for(int size = edges.size(); i < size; ++i) {
                  this.visit(edges.get(i), result, visiting);
               }
            }

            // The node leaves visiting before it enters result, so a later path to it counts as
            // finished, not as a cycle. For A→[B], B→[C], visit(A) yields result [C, B, A].
            visiting.remove(node);
            result.add(node);
         }
      }
   }

   public DependencySorter(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityInsertAdapter(database, 6);
      this.insertionAdapter = new MultiEntityDeleteUpdateAdapter(database, 9);
      this.statementPool = new TableClearStatement(database, 18);
   }

   public DependencySorter() {
      androidx.core.util.Pools.SimplePool pool = new androidx.core.util.Pools.SimplePool(10);
      this.database = pool;
      this.entityAdapter = new androidx.collection.SimpleArrayMap();
      this.insertionAdapter = new ArrayList();
      this.statementPool = new HashSet();
   }
}
