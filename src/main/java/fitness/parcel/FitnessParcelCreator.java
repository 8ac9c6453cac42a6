/*
 * Rebuilds request and result objects of the Google Play services fitness library from a Parcel,
 * with the integer kind fixed at construction choosing which type is built. For each object,
 * createFromParcel first asks ParcelReader for an end position. It then loops while dataPosition
 * is below that end, reading one int header per field, taking its low 16 bits as the field number
 * and handing the header to the matching ParcelReader read call; numbers with no branch go to
 * skipField. Fields that never appear keep the local's starting value, and after the loop
 * finishObject receives the same end position before the constructor is called. newArray maps each
 * kind to an array of the same type that createFromParcel builds.
 */
package fitness.parcel;

import app.util.ParcelReader;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzat;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzax;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.request.zzbh;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzh;
import com.google.android.gms.fitness.request.zzk;
import com.google.android.gms.fitness.request.zzp;
import com.google.android.gms.fitness.request.zzs;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.DataTypeResult;

import java.util.ArrayList;

import callback.BinderAdapter;

// One creator for many parcelable types; "kind" selects which one is built.
public final class FitnessParcelCreator implements Parcelable.Creator {
   /**
    * Chooses the target type in both createFromParcel and newArray, and is set once in the
    * constructor, so one instance always builds one type. Values 0 to 28 each have their own
    * branch; every other value, including negatives, reaches the default branch that builds
    * DataTypeResult.
    */
   public final int kind;

   /**
    * Returns one new object read from the parcel's current position. In every branch the locals
    * start at defaults, the loop fills them from the fields it finds, and the constructor receives
    * them as they stand. A field missing from the parcel therefore reaches the constructor as
    * null, 0, false, an empty pre-built list, or the branch's own default.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Branch numbers here must stay paired with those in newArray, since both read the same
      // kind; renumbering only one side would produce objects and arrays of different types for
      // the same kind.
      switch(this.kind) {
      case 0: {
         // The position returned here bounds the loop below. Comparing dataPosition against it
         // keeps this branch from reading headers that lie past this object.
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder firstBinder = null;
         PendingIntent intent = null;
         IBinder secondBinder = null;

         // Each pass reads one header int, then passes that header to exactly one ParcelReader
         // call chosen by the field number.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field number. For example, a header
            // of 0x00080003 gives field 3, while the full header, upper bits included, is what
            // gets passed to the reader call.
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     // Field numbers with no branch are handed to skipField together with their
                     // header instead of raising an error here; the same pattern ends every
                     // branch's dispatch.
                     ParcelReader.skipField(parcel, header);
                  } else {
                     secondBinder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  intent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
               }
            } else {
               // If a field number appears twice, the later read replaces the earlier value. This
               // holds for every field in this method that is stored by assignment rather than
               // filled through readList.
               firstBinder = ParcelReader.readBinder(parcel, header);
            }
         }

         // finishObject is called with the same end position that bounded the loop, and before the
         // constructor, in every branch.
         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1, 2, 3 here. Kinds 10, 14, 19, 25 and 28 put their
         // arguments in a different order from their field numbers, so check each constructor call
         // when adding or moving a field.
         return new zzan(firstBinder, intent, secondBinder);
      }
      // Field 1 is a Session, fields 2 and 3 are lists built with the DataSet and DataPoint
      // creators, and field 4 is a binder. Both lists stay null, not empty, when their fields are
      // missing.
      case 1: {
         int end = ParcelReader.readObjectEnd(parcel);
         Session session = null;
         ArrayList dataSets = null;
         ArrayList dataPoints = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        binder = ParcelReader.readBinder(parcel, header);
                     }
                  } else {
                     dataPoints = ParcelReader.readParcelableList(parcel, header, DataPoint.CREATOR);
                  }
               } else {
                  dataSets = ParcelReader.readParcelableList(parcel, header, DataSet.CREATOR);
               }
            } else {
               session = (Session)ParcelReader.readParcelable(parcel, header, Session.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1 to 4.
         return new SessionInsertRequest(session, dataSets, dataPoints, binder);
      }
      // Uses a switch over twelve known field numbers, 1 to 10 plus 12 and 13. Number 11 has no
      // case and goes to skipField like any other unlisted number.
      case 2: {
         int end = ParcelReader.readObjectEnd(parcel);
         // Both times stay 0 when fields 3 and 4 are absent.
         long startTime = 0L;
         long endTime = 0L;
         boolean seventhFlag = false;
         boolean eighthFlag = false;
         boolean thirteenthFlag = false;
         // Unlike every other flag in this method, field 12 starts as true, so a parcel that omits
         // it still produces a request with that flag set.
         boolean twelfthFlag = true;
         String name = null;
         String id = null;
         ArrayList dataTypes = null;
         ArrayList dataSources = null;
         ArrayList strings = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               name = ParcelReader.readString(parcel, header);
               break;
            case 2:
               id = ParcelReader.readString(parcel, header);
               break;
            case 3:
               startTime = ParcelReader.readLong(parcel, header);
               break;
            case 4:
               endTime = ParcelReader.readLong(parcel, header);
               break;
            case 5:
               dataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
               break;
            case 6:
               dataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
               break;
            case 7:
               seventhFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               eighthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               // Field 9 is read as a list of strings, without a creator, and stays null when
               // absent.
               strings = ParcelReader.readStringList(parcel, header);
               break;
            case 10:
               binder = ParcelReader.readBinder(parcel, header);
               break;
            case 12:
               twelfthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 13:
               thirteenthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Argument order follows field numbers, with the string list and binder from fields 9 and
         // 10 placed between the flags of fields 8 and 12.
         return new SessionReadRequest(name, id, startTime, endTime, dataTypes, dataSources, seventhFlag, eighthFlag, strings, binder, twelfthFlag, thirteenthFlag);
      }
      // Field 1 is a PendingIntent read with its CREATOR and field 2 is a binder. Kinds 6 and 21
      // read the same layout and differ only in the type they construct.
      case 3: {
         int end = ParcelReader.readObjectEnd(parcel);
         PendingIntent intent = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               intent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzar(intent, binder);
      }
      // Field 1 is a Session and field 2 a binder, passed to zzat in that order; either stays null
      // when absent.
      case 4: {
         int end = ParcelReader.readObjectEnd(parcel);
         Session session = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               session = (Session)ParcelReader.readParcelable(parcel, header, Session.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzat(session, binder);
      }
      // Fields 1 and 2 are both strings, told apart only by their field number. A writer that
      // swapped them would swap the first two constructor arguments without any error being raised
      // here.
      case 5: {
         int end = ParcelReader.readObjectEnd(parcel);
         String firstString = null;
         String secondString = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     binder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  secondString = ParcelReader.readString(parcel, header);
               }
            } else {
               firstString = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzav(firstString, secondString, binder);
      }
      case 6: {
         int end = ParcelReader.readObjectEnd(parcel);
         PendingIntent intent = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               intent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzax(intent, binder);
      }
      // Field 1 is a list of DataType, fields 2 and 4 are binders, and field 3 is an int that
      // stays 0 when absent.
      case 7: {
         int end = ParcelReader.readObjectEnd(parcel);
         ArrayList dataTypes = null;
         IBinder firstBinder = null;
         int timeout = 0;
         IBinder secondBinder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        // The second binder comes from field 4, not field 3, so the two binders
                        // are kept apart only by field number.
                        secondBinder = ParcelReader.readBinder(parcel, header);
                     }
                  } else {
                     timeout = ParcelReader.readInt(parcel, header);
                  }
               } else {
                  firstBinder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               dataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1 to 4.
         return new StartBleScanRequest(dataTypes, firstBinder, timeout, secondBinder);
      }
      // Both fields are binders; field 1 becomes the first constructor argument and field 2 the
      // second.
      case 8: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder firstBinder = null;
         IBinder secondBinder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  secondBinder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               firstBinder = ParcelReader.readBinder(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzbb(firstBinder, secondBinder);
      }
      // Field 1 is a Subscription, field 2 a flag defaulting to false, and field 3 a binder,
      // passed to zzbd in that order.
      case 9: {
         int end = ParcelReader.readObjectEnd(parcel);
         Subscription subscription = null;
         boolean flag = false;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     binder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  flag = ParcelReader.readBoolean(parcel, header);
               }
            } else {
               subscription = (Subscription)ParcelReader.readParcelable(parcel, header, Subscription.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzbd(subscription, flag, binder);
      }
      // No field 1 is read here: field 2 is the string and field 3 the binder, so a header
      // numbered 1 goes to skipField.
      case 10: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder binder = null;
         String text = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 2) {
               if (field != 3) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               text = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments reverse the field order, with the binder from field 3 first and the string
         // from field 2 second.
         return new zzbf(binder, text);
      }
      // Field 1 is a DataType, field 2 a DataSource and field 3 a binder, each read with its own
      // creator or binder reader.
      case 11: {
         int end = ParcelReader.readObjectEnd(parcel);
         DataType dataType = null;
         DataSource dataSource = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     binder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  dataSource = (DataSource)ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
               }
            } else {
               dataType = (DataType)ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // This is the only branch that passes its binder through BinderAdapter.wrap before
         // construction; every other branch hands the IBinder over unchanged. When field 3 is
         // absent, wrap receives null.
         return new zzbh(dataType, dataSource, BinderAdapter.wrap(binder));
      }
      // Field 1 is a string, field 2 a BleDevice and field 3 a binder, passed to zzf in field
      // order.
      case 12: {
         int end = ParcelReader.readObjectEnd(parcel);
         String address = null;
         BleDevice device = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     binder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  device = (BleDevice)ParcelReader.readParcelable(parcel, header, BleDevice.CREATOR);
               }
            } else {
               address = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzf(address, device, binder);
      }
      // Field 3 is not read here; the flag comes from field 4 and stays false when absent, so a
      // header numbered 3 goes to skipField.
      case 13: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder binder = null;
         DataType dataType = null;
         boolean flag = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     flag = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  dataType = (DataType)ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
               }
            } else {
               binder = ParcelReader.readBinder(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Argument order is binder, DataType, flag, matching fields 1, 2 and 4.
         return new zzh(binder, dataType, flag);
      }
      // Uses a switch over ten known field numbers, 1 to 8 plus 10 and 11. Number 9 has no case
      // and is skipped.
      case 14: {
         int end = ParcelReader.readObjectEnd(parcel);
         long startTime = 0L;
         long endTime = 0L;
         boolean sixthFlag = false;
         boolean seventhFlag = false;
         boolean tenthFlag = false;
         boolean eleventhFlag = false;
         ArrayList dataSources = null;
         ArrayList dataTypes = null;
         ArrayList sessions = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               startTime = ParcelReader.readLong(parcel, header);
               break;
            case 2:
               endTime = ParcelReader.readLong(parcel, header);
               break;
            case 3:
               dataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
               break;
            case 4:
               dataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
               break;
            case 5:
               sessions = ParcelReader.readParcelableList(parcel, header, Session.CREATOR);
               break;
            case 6:
               sixthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 7:
               seventhFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               // The binder is field 8, between the flags of fields 7 and 10.
               binder = ParcelReader.readBinder(parcel, header);
               break;
            case 10:
               tenthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 11:
               eleventhFlag = ParcelReader.readBoolean(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
            }
         }

         ParcelReader.finishObject(parcel, end);
         // The binder from field 8 is passed last, after the four flags from fields 6, 7, 10 and
         // 11, so the argument order here is not the field order.
         return new DataDeleteRequest(startTime, endTime, dataSources, dataTypes, sessions, sixthFlag, seventhFlag, tenthFlag, eleventhFlag, binder);
      }
      // Field 3 has no branch and is skipped; the flag is field 4 and stays false when absent.
      case 15: {
         int end = ParcelReader.readObjectEnd(parcel);
         DataSet dataSet = null;
         IBinder binder = null;
         boolean flag = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     flag = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               dataSet = (DataSet)ParcelReader.readParcelable(parcel, header, DataSet.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Argument order is DataSet, binder, flag, matching fields 1, 2 and 4.
         return new zzk(dataSet, binder, flag);
      }
      // Reads fifteen known field numbers: 1 to 10, 12 to 14, 18 and 19. Numbers 11 and 15 to 17
      // have no case and go to skipField.
      case 16: {
         int end = ParcelReader.readObjectEnd(parcel);
         long startTime = 0L;
         long endTime = 0L;
         long bucketDuration = 0L;
         int bucketType = 0;
         int limit = 0;
         boolean twelfthFlag = false;
         boolean thirteenthFlag = false;
         ArrayList dataTypes = null;
         ArrayList dataSources = null;
         ArrayList aggregatedDataTypes = null;
         ArrayList aggregatedDataSources = null;
         DataSource activityDataSource = null;
         IBinder binder = null;
         // Fields 18 and 19 are read with readUntypedList, which takes no creator, unlike the
         // typed lists of fields 1, 2, 5 and 6. Both stay null when absent.
         ArrayList firstUntypedList = null;
         ArrayList secondUntypedList = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               dataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
               break;
            case 2:
               dataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
               break;
            case 3:
               startTime = ParcelReader.readLong(parcel, header);
               break;
            case 4:
               endTime = ParcelReader.readLong(parcel, header);
               break;
            case 5:
               aggregatedDataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
               break;
            case 6:
               aggregatedDataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
               break;
            case 7:
               bucketType = ParcelReader.readInt(parcel, header);
               break;
            case 8:
               bucketDuration = ParcelReader.readLong(parcel, header);
               break;
            case 9:
               activityDataSource = (DataSource)ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
               break;
            case 10:
               limit = ParcelReader.readInt(parcel, header);
               break;
            case 12:
               twelfthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 13:
               thirteenthFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 14:
               binder = ParcelReader.readBinder(parcel, header);
               break;
            case 18:
               firstUntypedList = ParcelReader.readUntypedList(parcel, header);
               break;
            case 19:
               secondUntypedList = ParcelReader.readUntypedList(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field number order, even though the locals above are declared in
         // another order. Missing ints and longs arrive as 0, missing flags as false, and missing
         // lists and the field 9 DataSource as null.
         return new DataReadRequest(dataTypes, dataSources, startTime, endTime, aggregatedDataTypes, aggregatedDataSources, bucketType, bucketDuration, activityDataSource, limit, twelfthFlag, thirteenthFlag, binder, firstUntypedList, secondUntypedList);
      }
      // Field 1 is a list of DataType, field 2 a list of integers, field 3 a flag defaulting to
      // false, and field 4 a binder.
      case 17: {
         int end = ParcelReader.readObjectEnd(parcel);
         ArrayList dataTypes = null;
         ArrayList integers = null;
         boolean flag = false;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        binder = ParcelReader.readBinder(parcel, header);
                     }
                  } else {
                     flag = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  integers = ParcelReader.readIntegerList(parcel, header);
               }
            } else {
               dataTypes = ParcelReader.readParcelableList(parcel, header, DataType.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1 to 4.
         return new DataSourcesRequest(dataTypes, integers, flag, binder);
      }
      // Field 1 is a string, field 2 a list read with the Field creator, and field 3 a binder;
      // field and argument order agree.
      case 18: {
         int end = ParcelReader.readObjectEnd(parcel);
         String name = null;
         ArrayList fields = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     binder = ParcelReader.readBinder(parcel, header);
                  }
               } else {
                  fields = ParcelReader.readParcelableList(parcel, header, Field.CREATOR);
               }
            } else {
               name = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DataTypeCreateRequest(name, fields, binder);
      }
      // Field 2 has no branch and is skipped. The string comes from field 1 and the binder from
      // field 3.
      case 19: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder binder = null;
         String name = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 3) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               name = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // zzp receives the binder from field 3 before the string from field 1, the reverse of
         // field order.
         return new zzp(binder, name);
      }
      // Four fields, each read once into its own local: a DataSource, a DataType, a PendingIntent
      // and a binder. None has a non-null default.
      case 20: {
         int end = ParcelReader.readObjectEnd(parcel);
         DataSource dataSource = null;
         DataType dataType = null;
         PendingIntent intent = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        binder = ParcelReader.readBinder(parcel, header);
                     }
                  } else {
                     intent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                  }
               } else {
                  dataType = (DataType)ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
               }
            } else {
               dataSource = (DataSource)ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DataUpdateListenerRegistrationRequest(dataSource, dataType, intent, binder);
      }
      case 21: {
         int end = ParcelReader.readObjectEnd(parcel);
         PendingIntent intent = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               intent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Same layout as kinds 3 and 6, with only the constructed type different.
         return new zzs(intent, binder);
      }
      // Start and end times from fields 1 and 2 stay 0 when absent, and nothing here checks how
      // they compare.
      case 22: {
         int end = ParcelReader.readObjectEnd(parcel);
         long startTime = 0L;
         long endTime = 0L;
         DataSet dataSet = null;
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        binder = ParcelReader.readBinder(parcel, header);
                     }
                  } else {
                     dataSet = (DataSet)ParcelReader.readParcelable(parcel, header, DataSet.CREATOR);
                  }
               } else {
                  endTime = ParcelReader.readLong(parcel, header);
               }
            } else {
               startTime = ParcelReader.readLong(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DataUpdateRequest(startTime, endTime, dataSet, binder);
      }
      // Keeps only field 1, a binder; every other header goes to skipField, and a parcel without
      // field 1 yields zzv with a null binder.
      case 23: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder binder = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               binder = ParcelReader.readBinder(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new zzv(binder);
      }
      case 24: {
         int end = ParcelReader.readObjectEnd(parcel);
         IBinder binder = null;
         // These three lists are created before the loop and never reassigned, so GoalsReadRequest
         // always receives non-null lists, empty when fields 2 to 4 are absent. readList is given
         // the list to fill rather than returning a new one.
         ArrayList firstList = new ArrayList<>();
         ArrayList secondList = new ArrayList<>();
         ArrayList thirdList = new ArrayList<>();

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        // readList receives this class's class loader instead of a creator, as it
                        // does for both lists in kind 27.
                        ParcelReader.readList(parcel, header, thirdList, FitnessParcelCreator.class.getClassLoader());
                     }
                  } else {
                     ParcelReader.readList(parcel, header, secondList, FitnessParcelCreator.class.getClassLoader());
                  }
               } else {
                  ParcelReader.readList(parcel, header, firstList, FitnessParcelCreator.class.getClassLoader());
               }
            } else {
               binder = ParcelReader.readBinder(parcel, header);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1 to 4.
         return new GoalsReadRequest(binder, firstList, secondList, thirdList);
      }
      // Field 1 is a list of BleDevice and field 2 a Status.
      case 25: {
         int end = ParcelReader.readObjectEnd(parcel);
         ArrayList devices = null;
         Status status = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
               }
            } else {
               devices = ParcelReader.readParcelableList(parcel, header, BleDevice.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         // BleDevicesResult takes the Status from field 2 first and the device list from field 1
         // second.
         return new BleDevicesResult(status, devices);
      }
      // Field 1 is a Status and field 2 a DataSet, passed in that order; both stay null when
      // absent.
      case 26: {
         int end = ParcelReader.readObjectEnd(parcel);
         Status status = null;
         DataSet dataSet = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  dataSet = (DataSet)ParcelReader.readParcelable(parcel, header, DataSet.CREATOR);
               }
            } else {
               status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DailyTotalResult(status, dataSet);
      }
      case 27: {
         int end = ParcelReader.readObjectEnd(parcel);
         // The lists for fields 1 and 3 are built up front and filled through readList, so
         // DataReadResult always receives them non-null. The DataSource list of field 6 is built
         // by the reader instead and stays null when absent.
         ArrayList dataSets = new ArrayList<>();
         ArrayList buckets = new ArrayList<>();
         int batchCount = 0;
         Status status = null;
         ArrayList dataSources = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     // Field 4 has no branch. Field 5 is read as an int and stays 0 when absent.
                     if (field != 5) {
                        if (field != 6) {
                           ParcelReader.skipField(parcel, header);
                        } else {
                           dataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
                        }
                     } else {
                        batchCount = ParcelReader.readInt(parcel, header);
                     }
                  } else {
                     ParcelReader.readList(parcel, header, buckets, FitnessParcelCreator.class.getClassLoader());
                  }
               } else {
                  status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
               }
            } else {
               ParcelReader.readList(parcel, header, dataSets, FitnessParcelCreator.class.getClassLoader());
            }
         }

         ParcelReader.finishObject(parcel, end);
         // Arguments follow field order 1, 2, 3, 5, 6.
         return new DataReadResult(dataSets, status, buckets, batchCount, dataSources);
      }
      // Same shape as kind 25, with DataSource elements: the list is field 1 and the Status field
      // 2, and the Status is passed first.
      case 28: {
         int end = ParcelReader.readObjectEnd(parcel);
         ArrayList dataSources = null;
         Status status = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
               }
            } else {
               dataSources = ParcelReader.readParcelableList(parcel, header, DataSource.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DataSourcesResult(status, dataSources);
      }
      // Reached for kind 29 and for any other value outside 0 to 28. Field 1 is a Status, field 3
      // a DataType, and field 2 is skipped.
      default: {
         int end = ParcelReader.readObjectEnd(parcel);
         Status status = null;
         DataType dataType = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 3) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  dataType = (DataType)ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
               }
            } else {
               status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            }
         }

         ParcelReader.finishObject(parcel, end);
         return new DataTypeResult(status, dataType);
      }
      }
   }

   /**
    * Returns an array of the given length whose element type is the one createFromParcel builds
    * for the same kind. The size goes straight into the array allocation, so a negative value
    * throws NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new zzan[size];
      case 1:
         return new SessionInsertRequest[size];
      case 2:
         return new SessionReadRequest[size];
      case 3:
         return new zzar[size];
      case 4:
         return new zzat[size];
      case 5:
         return new zzav[size];
      case 6:
         return new zzax[size];
      case 7:
         return new StartBleScanRequest[size];
      case 8:
         return new zzbb[size];
      case 9:
         return new zzbd[size];
      case 10:
         return new zzbf[size];
      case 11:
         return new zzbh[size];
      case 12:
         return new zzf[size];
      case 13:
         return new zzh[size];
      case 14:
         return new DataDeleteRequest[size];
      case 15:
         return new zzk[size];
      case 16:
         return new DataReadRequest[size];
      case 17:
         return new DataSourcesRequest[size];
      case 18:
         return new DataTypeCreateRequest[size];
      case 19:
         return new zzp[size];
      case 20:
         return new DataUpdateListenerRegistrationRequest[size];
      case 21:
         return new zzs[size];
      case 22:
         return new DataUpdateRequest[size];
      case 23:
         return new zzv[size];
      case 24:
         return new GoalsReadRequest[size];
      case 25:
         return new BleDevicesResult[size];
      case 26:
         return new DailyTotalResult[size];
      case 27:
         return new DataReadResult[size];
      case 28:
         return new DataSourcesResult[size];
      // As in createFromParcel, every kind outside 0 to 28 falls to DataTypeResult.
      default:
         return new DataTypeResult[size];
      }
   }

   /**
    * Stores the kind without a range check. Any int is accepted, and values outside 0 to 28 select
    * DataTypeResult in both methods.
    */
   public FitnessParcelCreator(int kind) {
      this.kind = kind;
   }
}
