/*
 * Persists Vehicle rows in the vehicles table and DVSAItem rows in the dvsa table through a
 * RoomDatabase, implementing CarDao. The constructor builds six adapters once. Each pairs an
 * insert, delete or update statement with a bind method that copies entity getters into numbered
 * placeholders, and every write runs in its own transaction through CoroutinesRoom.execute. Reads
 * return LiveData or a Flow that rerun when their listed tables change, or, for isExists, one
 * suspended Boolean. The DvlaAndTfl queries scan the vehicles rows twice and fill a map of dvsa
 * rows keyed by registration in between, so a vehicle and its dvsa data come back paired.
 */
package com.ixlelin.vehiclechecks.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlelin.vehiclechecks.model.DvlaAndTfl;
import com.ixlelin.vehiclechecks.model.Vehicle;
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem;
import com.ixlelin.vehiclechecks.model.dvsa.MotTest;
import com.ixlelin.vehiclechecks.model.dvsa.MotTypeConverter;
import com.ixlelin.vehiclechecks.utils.SortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Silences unchecked-conversion warnings in this class, such as those raised by the raw (Map)
 * casts used when the relationship fetch merges batch results back into the caller's map.
 */
@SuppressWarnings("unchecked")
public final class CarDao_Impl implements CarDao {
  /**
   * Database that every adapter, query and transaction in this class runs against. Its
   * invalidation tracker is also what tells the LiveData and Flow results to recompute after a
   * write to a table they observe.
   */
  private final RoomDatabase __db;

  /**
   * Converts the three Date fields of Vehicle (date, motExpiryDate and taxDueDate) to Long columns
   * and back. One instance serves every bind and every read, so fromDate and toDate must stay
   * inverse for a Vehicle to read back as it was written.
   */
  private final CarTypeConverters __carTypeConverters = new CarTypeConverters();

  /**
   * Flattens a DVSAItem's MOT test list into a single string column and rebuilds it on read.
   * fromArrayListMotTest is called by both dvsa write adapters, and fromStringMotTest only by the
   * relationship fetch at the end of the class.
   */
  private final MotTypeConverter __motTypeConverter = new MotTypeConverter();

  /**
   * Writes a whole vehicles row, replacing any row it clashes with on a key; addCar is its only
   * caller.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Writes a whole dvsa row, replacing any row it clashes with on a key; addDVSA is its only
   * caller.
   */
  private final EntityInsertionAdapter<DVSAItem> __insertionAdapterOfDVSAItem;

  /**
   * Deletes by registrationNumber alone, so the other fields of the Vehicle passed in play no part
   * in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __deletionAdapterOfVehicle;

  /**
   * Deletes by registration alone, so the other fields of the DVSAItem passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<DVSAItem> __deletionAdapterOfDVSAItem;

  /**
   * Rewrites all 22 columns of the vehicles row found by registrationNumber; updateCar is its only
   * caller.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Rewrites all 11 columns of the dvsa row found by registration; updateDVSA is its only caller.
   */
  private final EntityDeletionOrUpdateAdapter<DVSAItem> __updateAdapterOfDVSAItem;

  /**
   * Builds all six adapters against the same database before any DAO method can run. Each adapter
   * gets its SQL from createQuery and its argument values from bind, so the order of column names
   * in each statement and the index passed to each bind call must agree; moving a column in one
   * without the other would write values into the wrong columns without any error.
   */
  public CarDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The 22 placeholders map in order to the 22 columns named in this INSERT, and bind fills them
    // from position 1 to 22.
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row which violates a UNIQUE or PRIMARY KEY constraint first
        // removes the row it clashes with, so this insert does not fail on such a clash but
        // overwrites the old data.
        return "INSERT OR REPLACE INTO `vehicles` (`date`,`artEndDate`,`co2Emissions`,`colour`,`dateOfLastV5CIssued`,`engineCapacity`,`euroStatus`,`fuelType`,`make`,`markedForExport`,`monthOfFirstDvlaRegistration`,`monthOfFirstRegistration`,`motExpiryDate`,`motStatus`,`realDrivingEmissions`,`registrationNumber`,`revenueWeight`,`taxDueDate`,`taxStatus`,`typeApproval`,`wheelplan`,`yearOfManufacture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is tested before binding because binding a null String or unboxing a
      // null Integer would fail; the null branch writes SQL NULL instead. Dates are routed through
      // the converter field first.
      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // The date field is turned into a Long by the converter, and a null result leaves column 1
        // NULL.
        final Long _tmp = __carTypeConverters.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          // The converted value is stored as given; no unit or time zone adjustment happens at
          // this point.
          stmt.bindLong(1, _tmp);
        }
        if (value.getArtEndDate() == null) {
          stmt.bindNull(2);
        } else {
          // artEndDate is a String and is stored as text with no converter, unlike the three Date
          // fields of this entity.
          stmt.bindString(2, value.getArtEndDate());
        }
        if (value.getCo2Emissions() == null) {
          stmt.bindNull(3);
        } else {
          // co2Emissions is an Integer widened to long for bindLong, so the stored number is
          // unchanged, for example 120 is stored as 120.
          stmt.bindLong(3, value.getCo2Emissions());
        }
        if (value.getColour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColour());
        }
        // dateOfLastV5CIssued is kept as text too, so any SQL comparison on it compares characters
        // rather than dates.
        if (value.getDateOfLastV5CIssued() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateOfLastV5CIssued());
        }
        if (value.getEngineCapacity() == null) {
          stmt.bindNull(6);
        } else {
          // engineCapacity is stored as an integer, read back later with getInt into an Integer.
          stmt.bindLong(6, value.getEngineCapacity());
        }
        if (value.getEuroStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEuroStatus());
        }
        if (value.getFuelType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFuelType());
        }
        if (value.getMake() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMake());
        }
        // markedForExport is a Boolean kept in an integer column: true binds 1, false binds 0, and
        // null leaves the column NULL, so all three states survive a round trip.
        final Integer _tmp_1;
        if (value.getMarkedForExport() == null) {
          _tmp_1 = null;
        } else {
          // Unboxing is done only in this branch, after the null case has been handled, so it
          // cannot throw.
          _tmp_1 = value.getMarkedForExport() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getMonthOfFirstDvlaRegistration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMonthOfFirstDvlaRegistration());
        }
        if (value.getMonthOfFirstRegistration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMonthOfFirstRegistration());
        }
        // motExpiryDate takes the same Date-to-Long route as date and goes to column 13.
        final Long _tmp_2 = __carTypeConverters.fromDate(value.getMotExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.getMotStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMotStatus());
        }
        if (value.getRealDrivingEmissions() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRealDrivingEmissions());
        }
        // Column 16 is the value the delete and update adapters, getCarByReg and isExists all
        // match on, and the DvlaAndTfl queries use it to find dvsa data.
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegistrationNumber());
        }
        // revenueWeight is bound as an integer and read back with getInt, so it must fit in an int
        // to come back unchanged.
        if (value.getRevenueWeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRevenueWeight());
        }
        // taxDueDate is the third Date field converted to a Long, bound at position 18.
        final Long _tmp_3 = __carTypeConverters.fromDate(value.getTaxDueDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getTaxStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxStatus());
        }
        if (value.getTypeApproval() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTypeApproval());
        }
        if (value.getWheelplan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWheelplan());
        }
        // yearOfManufacture is stored as an integer, which lets getCarsByYear order it numerically
        // rather than as text.
        if (value.getYearOfManufacture() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getYearOfManufacture());
        }
      }
    };
    // The 11 placeholders follow the column list of this dvsa INSERT in order; motTests at
    // position 7 is the only value that passes through a converter.
    this.__insertionAdapterOfDVSAItem = new EntityInsertionAdapter<DVSAItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets addDVSA overwrite a dvsa row that clashes on a UNIQUE or PRIMARY KEY
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `dvsa` (`engineSize`,`firstUsedDate`,`fuelType`,`make`,`manufactureDate`,`model`,`motTests`,`primaryColour`,`registration`,`registrationDate`,`vehicleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every dvsa field except motTests is a String, including the date-like ones, so they are
      // stored as text and read back as text without conversion.
      @Override
      public void bind(SupportSQLiteStatement stmt, DVSAItem value) {
        if (value.getEngineSize() == null) {
          stmt.bindNull(1);
        } else {
          // engineSize here is text, while Vehicle keeps engineCapacity as a number; this class
          // never compares the two.
          stmt.bindString(1, value.getEngineSize());
        }
        if (value.getFirstUsedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstUsedDate());
        }
        if (value.getFuelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFuelType());
        }
        if (value.getMake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake());
        }
        if (value.getManufactureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getManufactureDate());
        }
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        // The MOT test list becomes one string through the converter; a null result stores NULL,
        // and the relationship fetch later hands that same null to fromStringMotTest.
        final String _tmp = __motTypeConverter.fromArrayListMotTest(value.getMotTests());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getPrimaryColour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrimaryColour());
        }
        // Position 9 is the registration the DvlaAndTfl queries use to find this row, so it must
        // equal a vehicle's registrationNumber for the two to be paired.
        if (value.getRegistration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistration());
        }
        if (value.getRegistrationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegistrationDate());
        }
        // vehicleId is stored as plain text, and no query in this class filters or sorts on it.
        if (value.getVehicleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleId());
        }
      }
    };
    // Only the registration number is bound, so two Vehicle objects that share a
    // registrationNumber delete the same row.
    this.__deletionAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // A registration with no matching row deletes nothing and raises no error; a null
        // registrationNumber binds NULL, which never compares equal in SQL, so nothing is deleted
        // then either.
        return "DELETE FROM `vehicles` WHERE `registrationNumber` = ?";
      }

      // Binds the single WHERE argument at position 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegistrationNumber());
        }
      }
    };
    this.__deletionAdapterOfDVSAItem = new EntityDeletionOrUpdateAdapter<DVSAItem>(__db) {
      @Override
      public String createQuery() {
        // As with vehicles, a registration that matches no row, or a null one, deletes zero rows
        // rather than failing.
        return "DELETE FROM `dvsa` WHERE `registration` = ?";
      }

      // Binds the single WHERE argument at position 1 from getRegistration.
      @Override
      public void bind(SupportSQLiteStatement stmt, DVSAItem value) {
        if (value.getRegistration() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegistration());
        }
      }
    };
    // Binds 23 values: the 22 new column values followed by the key used in the WHERE clause.
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error, which in
        // updateCar skips setTransactionSuccessful. registrationNumber appears both in SET and in
        // WHERE, bound from the same getter, so an update can never move a row to a new
        // registration.
        return "UPDATE OR ABORT `vehicles` SET `date` = ?,`artEndDate` = ?,`co2Emissions` = ?,`colour` = ?,`dateOfLastV5CIssued` = ?,`engineCapacity` = ?,`euroStatus` = ?,`fuelType` = ?,`make` = ?,`markedForExport` = ?,`monthOfFirstDvlaRegistration` = ?,`monthOfFirstRegistration` = ?,`motExpiryDate` = ?,`motStatus` = ?,`realDrivingEmissions` = ?,`registrationNumber` = ?,`revenueWeight` = ?,`taxDueDate` = ?,`taxStatus` = ?,`typeApproval` = ?,`wheelplan` = ?,`yearOfManufacture` = ? WHERE `registrationNumber` = ?";
      }

      // Positions 1 to 22 repeat the insert adapter's binding exactly, so a change to the vehicles
      // column list has to be made in both places to stay consistent.
      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        final Long _tmp = __carTypeConverters.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getArtEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtEndDate());
        }
        if (value.getCo2Emissions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCo2Emissions());
        }
        if (value.getColour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColour());
        }
        if (value.getDateOfLastV5CIssued() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateOfLastV5CIssued());
        }
        if (value.getEngineCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEngineCapacity());
        }
        if (value.getEuroStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEuroStatus());
        }
        if (value.getFuelType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFuelType());
        }
        if (value.getMake() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMake());
        }
        final Integer _tmp_1;
        if (value.getMarkedForExport() == null) {
          _tmp_1 = null;
        } else {
          // Same three-state encoding as the insert, so updating from a null Boolean writes NULL
          // rather than 0.
          _tmp_1 = value.getMarkedForExport() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getMonthOfFirstDvlaRegistration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMonthOfFirstDvlaRegistration());
        }
        if (value.getMonthOfFirstRegistration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMonthOfFirstRegistration());
        }
        // motExpiryDate again goes through fromDate before binding, so both insert and update
        // store the same Long for the same Date.
        final Long _tmp_2 = __carTypeConverters.fromDate(value.getMotExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.getMotStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMotStatus());
        }
        if (value.getRealDrivingEmissions() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRealDrivingEmissions());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegistrationNumber());
        }
        if (value.getRevenueWeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRevenueWeight());
        }
        final Long _tmp_3 = __carTypeConverters.fromDate(value.getTaxDueDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getTaxStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxStatus());
        }
        if (value.getTypeApproval() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTypeApproval());
        }
        if (value.getWheelplan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWheelplan());
        }
        if (value.getYearOfManufacture() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getYearOfManufacture());
        }
        // Position 23 feeds the WHERE clause; if no stored row has this registration the update
        // changes nothing and reports no error.
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRegistrationNumber());
        }
      }
    };
    // Binds 12 values: the 11 dvsa columns and then the key for the WHERE clause.
    this.__updateAdapterOfDVSAItem = new EntityDeletionOrUpdateAdapter<DVSAItem>(__db) {
      @Override
      public String createQuery() {
        // The registration column is both set and matched with one value, so this replaces the
        // other 10 fields of an existing row and cannot change its registration.
        return "UPDATE OR ABORT `dvsa` SET `engineSize` = ?,`firstUsedDate` = ?,`fuelType` = ?,`make` = ?,`manufactureDate` = ?,`model` = ?,`motTests` = ?,`primaryColour` = ?,`registration` = ?,`registrationDate` = ?,`vehicleId` = ? WHERE `registration` = ?";
      }

      // Positions 1 to 11 mirror the dvsa insert adapter, converter call included, so both writes
      // store motTests in the same form.
      @Override
      public void bind(SupportSQLiteStatement stmt, DVSAItem value) {
        if (value.getEngineSize() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEngineSize());
        }
        if (value.getFirstUsedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstUsedDate());
        }
        if (value.getFuelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFuelType());
        }
        if (value.getMake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake());
        }
        if (value.getManufactureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getManufactureDate());
        }
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        final String _tmp = __motTypeConverter.fromArrayListMotTest(value.getMotTests());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getPrimaryColour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrimaryColour());
        }
        if (value.getRegistration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistration());
        }
        if (value.getRegistrationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegistrationDate());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleId());
        }
        // Position 12 is the WHERE key; a null registration binds NULL and so matches no row.
        if (value.getRegistration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegistration());
        }
      }
    };
  }

  /**
   * Suspends the caller while the insert runs, then resumes it with the row id SQLite assigned to
   * the written row. The begin, success and end calls in the Callable make an exception from
   * binding or inserting end the transaction without committing.
   */
  @Override
  public Object addCar(final Vehicle vehicle, final Continuation<? super Long> continuation) {
    // The true argument tells CoroutinesRoom to run the Callable in a transaction context; the
    // continuation is resumed with the Callable's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the OR REPLACE insert for this one entity and returns the row
          // id of the row just written, boxed as the Long the caller receives.
          final Long _result = __insertionAdapterOfVehicle.insertAndReturnId(vehicle);
          // Marking success is what lets endTransaction commit; if the insert throws, this line is
          // skipped and the transaction ends without committing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path, so the transaction is always closed, including when the insert
          // throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same flow as addCar for a DVSAItem: one insert-or-replace in its own transaction, resuming
   * with the written row's id.
   */
  @Override
  public Object addDVSA(final DVSAItem dvsaItem, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDVSAItem.insertAndReturnId(dvsaItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the vehicles row matching the Vehicle's registrationNumber and resumes with Unit. The
   * number of rows deleted, which handle returns, is not passed back, so a delete of one row and a
   * delete of none look the same to the caller.
   */
  @Override
  public Object deleteCar(final Vehicle vehicle, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the vehicles row is deleted; a dvsa row with the same registration stays, so
          // removing both needs a separate deleteDVSA call.
          __deletionAdapterOfVehicle.handle(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the dvsa row keyed by the item's registration in its own transaction. The vehicles row
   * remains, and the DvlaAndTfl queries will then pair that vehicle with a null DVSAItem.
   */
  @Override
  public Object deleteDVSA(final DVSAItem dvsaItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDVSAItem.handle(dvsaItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored vehicles row that has the same registrationNumber, in a transaction. If no
   * row matches, the call still completes normally with nothing changed, so a vehicle not yet
   * stored has to go through addCar.
   */
  @Override
  public Object updateCar(final Vehicle vehicle, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An OR ABORT failure surfaces here as an exception, which skips the success mark so the
          // transaction ends without committing.
          __updateAdapterOfVehicle.handle(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the dvsa row matched by registration; like updateCar it does not report how many rows
   * changed and cannot create a missing row.
   */
  @Override
  public Object updateDVSA(final DVSAItem dvsaItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDVSAItem.handle(dvsaItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every vehicles row as a plain Vehicle, with no dvsa data and no ORDER BY, so the list
   * order is whatever SQLite returns. The LiveData recomputes the whole list whenever the vehicles
   * table is invalidated, including by the write methods of this class.
   */
  @Override
  public LiveData<List<Vehicle>> getAllCars() {
    final String _sql = "SELECT * FROM vehicles";
    // The statement comes from RoomSQLiteQuery's shared pool with no arguments and is kept for the
    // life of the LiveData, because the Callable can rerun many times; finalize below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only vehicles is observed, so writes to dvsa do not refresh this list; the true flag runs
    // each recomputation in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, true, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        // The read is wrapped in a transaction so the whole scan sees one consistent state of the
        // table.
        __db.beginTransaction();
        try {
          // The copy flag is false here because this cursor is read only once, front to back, with
          // no rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are found by name once per run, so SELECT * may return columns in
            // any order; a missing column throws instead of reading the wrong field.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // The list is sized from the row count; an empty table gives an empty list, never
            // null.
            final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _item;
              final Long _tmp;
              // Each column is tested with isNull before reading because getLong and getInt return
              // primitives and cannot report NULL; without the check a missing value would come
              // back as a number.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              // toDate turns the stored Long back into a Date and is handed null when the column
              // was NULL.
              final Date _tmpDate = __carTypeConverters.toDate(_tmp);
              final String _tmpArtEndDate;
              if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                _tmpArtEndDate = null;
              } else {
                _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
              }
              final Integer _tmpCo2Emissions;
              if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                _tmpCo2Emissions = null;
              } else {
                // getInt narrows the stored integer to an int, matching the Integer field it came
                // from.
                _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
              }
              final String _tmpColour;
              if (_cursor.isNull(_cursorIndexOfColour)) {
                _tmpColour = null;
              } else {
                _tmpColour = _cursor.getString(_cursorIndexOfColour);
              }
              final String _tmpDateOfLastV5CIssued;
              if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                _tmpDateOfLastV5CIssued = null;
              } else {
                _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
              }
              final Integer _tmpEngineCapacity;
              if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                _tmpEngineCapacity = null;
              } else {
                _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
              }
              final String _tmpEuroStatus;
              if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                _tmpEuroStatus = null;
              } else {
                _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
              }
              final String _tmpFuelType;
              if (_cursor.isNull(_cursorIndexOfFuelType)) {
                _tmpFuelType = null;
              } else {
                _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
              }
              final String _tmpMake;
              if (_cursor.isNull(_cursorIndexOfMake)) {
                _tmpMake = null;
              } else {
                _tmpMake = _cursor.getString(_cursorIndexOfMake);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
              }
              final Boolean _tmpMarkedForExport;
              if (_tmp_1 == null) {
                _tmpMarkedForExport = null;
              } else {
                // Any non-zero integer reads as true, not just 1: a stored 2 also gives true, and
                // 0 gives false.
                _tmpMarkedForExport = _tmp_1 != 0;
              }
              final String _tmpMonthOfFirstDvlaRegistration;
              if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                _tmpMonthOfFirstDvlaRegistration = null;
              } else {
                _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
              }
              final String _tmpMonthOfFirstRegistration;
              if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                _tmpMonthOfFirstRegistration = null;
              } else {
                _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
              }
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
              }
              // motExpiryDate is rebuilt through the same converter call as date, from its own
              // Long.
              final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
              final String _tmpMotStatus;
              if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                _tmpMotStatus = null;
              } else {
                _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
              }
              final String _tmpRealDrivingEmissions;
              if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                _tmpRealDrivingEmissions = null;
              } else {
                _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
              }
              final String _tmpRegistrationNumber;
              if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                _tmpRegistrationNumber = null;
              } else {
                _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              }
              final Integer _tmpRevenueWeight;
              if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                _tmpRevenueWeight = null;
              } else {
                _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
              }
              final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
              final String _tmpTaxStatus;
              if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                _tmpTaxStatus = null;
              } else {
                _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
              }
              final String _tmpTypeApproval;
              if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                _tmpTypeApproval = null;
              } else {
                _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
              }
              final String _tmpWheelplan;
              if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                _tmpWheelplan = null;
              } else {
                _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
              }
              final Integer _tmpYearOfManufacture;
              if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                _tmpYearOfManufacture = null;
              } else {
                // yearOfManufacture is read as an int, so a year such as 2019 comes back exactly
                // as it was bound.
                _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
              }
              // Arguments follow the column order of the insert statement, so the Vehicle
              // constructor's parameter order must stay in step with that list.
              _item = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              _result.add(_item);
            }
            // Marked successful even though nothing was written, so endTransaction ends the
            // transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether mapping succeeded or
            // threw.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when this Callable is garbage collected, because the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Has no SQL of its own: it hands sortOrder to the default body in CarDao.DefaultImpls, passing
   * this instance as the DAO to run it on.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getCarsSorted(final SortOrder sortOrder) {
    return CarDao.DefaultImpls.getCarsSorted(this, sortOrder);
  }

  /**
   * Returns every vehicle paired with its dvsa data, largest date first. Two passes over one
   * cursor run inside one transaction: the first collects registration numbers, the relationship
   * fetch fills in the matching DVSAItem values, and the second pass builds a DvlaAndTfl for each
   * row from the vehicle columns and the map entry.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getCars() {
    // date holds the Long from __carTypeConverters, so desc puts the largest stored value first;
    // SQLite orders NULL below every value, so rows with no date come last.
    final String _sql = "SELECT * FROM vehicles ORDER BY date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because each element carries data from both, so an addDVSA call
    // refreshes this list just as addCar does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dvsa","vehicles"}, true, new Callable<List<DvlaAndTfl>>() {
      @Override
      public List<DvlaAndTfl> call() throws Exception {
        // The vehicles scan and the dvsa lookup share this transaction, so no write can land
        // between them and leave a vehicle paired with data from a different moment.
        __db.beginTransaction();
        try {
          // The copy flag is true here, where the cursor is read twice: once for keys, then again
          // after a rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Every column index is resolved before either pass, so a schema missing a column
            // fails before any row is read.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // Keys are registration numbers and every value starts as null; the fetch replaces a
            // value only where a dvsa row exists. Repeated registrations collapse into one key, so
            // each distinct registration is looked up once.
            final ArrayMap<String, DVSAItem> _collectionDvsa = new ArrayMap<String, DVSAItem>();
            while (_cursor.moveToNext()) {
              // No isNull check here: a NULL registrationNumber becomes a null key, which ArrayMap
              // accepts.
              final String _tmpKey = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _collectionDvsa.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second loop starts again from row 0; without
            // it that loop would find no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Runs the dvsa query once every key is known, so one IN query, or a few batches,
            // replaces a query per vehicle.
            __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_collectionDvsa);
            // Sized from the row count; with no vehicles the fetch returned at once and this list
            // stays empty.
            final List<DvlaAndTfl> _result = new ArrayList<DvlaAndTfl>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _tmpVehicle;
              // A Vehicle is built only if at least one of its 22 columns is non-null; a row with
              // every column NULL yields a DvlaAndTfl whose vehicle part is null.
              if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfArtEndDate) && _cursor.isNull(_cursorIndexOfCo2Emissions) && _cursor.isNull(_cursorIndexOfColour) && _cursor.isNull(_cursorIndexOfDateOfLastV5CIssued) && _cursor.isNull(_cursorIndexOfEngineCapacity) && _cursor.isNull(_cursorIndexOfEuroStatus) && _cursor.isNull(_cursorIndexOfFuelType) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfMarkedForExport) && _cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration) && _cursor.isNull(_cursorIndexOfMonthOfFirstRegistration) && _cursor.isNull(_cursorIndexOfMotExpiryDate) && _cursor.isNull(_cursorIndexOfMotStatus) && _cursor.isNull(_cursorIndexOfRealDrivingEmissions) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfRevenueWeight) && _cursor.isNull(_cursorIndexOfTaxDueDate) && _cursor.isNull(_cursorIndexOfTaxStatus) && _cursor.isNull(_cursorIndexOfTypeApproval) && _cursor.isNull(_cursorIndexOfWheelplan) && _cursor.isNull(_cursorIndexOfYearOfManufacture))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                // The three Date fields are rebuilt with toDate exactly as in getAllCars; only the
                // surrounding null check differs.
                final Date _tmpDate = __carTypeConverters.toDate(_tmp);
                final String _tmpArtEndDate;
                if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                  _tmpArtEndDate = null;
                } else {
                  _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
                }
                final Integer _tmpCo2Emissions;
                if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                  _tmpCo2Emissions = null;
                } else {
                  _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                  _tmpColour = null;
                } else {
                  _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final String _tmpDateOfLastV5CIssued;
                if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                  _tmpDateOfLastV5CIssued = null;
                } else {
                  _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
                }
                final Integer _tmpEngineCapacity;
                if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                  _tmpEngineCapacity = null;
                } else {
                  _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
                }
                final String _tmpEuroStatus;
                if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                  _tmpEuroStatus = null;
                } else {
                  _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
                }
                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                  _tmpFuelType = null;
                } else {
                  _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }
                final String _tmpMake;
                if (_cursor.isNull(_cursorIndexOfMake)) {
                  _tmpMake = null;
                } else {
                  _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
                }
                final Boolean _tmpMarkedForExport;
                if (_tmp_1 == null) {
                  _tmpMarkedForExport = null;
                } else {
                  // Same rule as elsewhere: zero reads as false, any other stored integer as true,
                  // and NULL stays null.
                  _tmpMarkedForExport = _tmp_1 != 0;
                }
                final String _tmpMonthOfFirstDvlaRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                  _tmpMonthOfFirstDvlaRegistration = null;
                } else {
                  _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
                }
                final String _tmpMonthOfFirstRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                  _tmpMonthOfFirstRegistration = null;
                } else {
                  _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
                }
                final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
                final String _tmpMotStatus;
                if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                  _tmpMotStatus = null;
                } else {
                  _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
                }
                final String _tmpRealDrivingEmissions;
                if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                  _tmpRealDrivingEmissions = null;
                } else {
                  _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
                }
                final String _tmpRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                  _tmpRegistrationNumber = null;
                } else {
                  _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                }
                final Integer _tmpRevenueWeight;
                if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                  _tmpRevenueWeight = null;
                } else {
                  _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
                }
                final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
                final String _tmpTaxStatus;
                if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                  _tmpTaxStatus = null;
                } else {
                  _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
                }
                final String _tmpTypeApproval;
                if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                  _tmpTypeApproval = null;
                } else {
                  _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
                }
                final String _tmpWheelplan;
                if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                  _tmpWheelplan = null;
                } else {
                  _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
                }
                final Integer _tmpYearOfManufacture;
                if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                  _tmpYearOfManufacture = null;
                } else {
                  _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
                }
                // The 22 values go to the constructor in table column order, so reordering
                // Vehicle's parameters means changing every such call in this class.
                _tmpVehicle = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              } else {
                _tmpVehicle = null;
              }
              // Looks up dvsa data by the raw registrationNumber column, even when the vehicle
              // part is null. With vehicles X1 and X2 but only X1 present in dvsa, the fetch
              // leaves X2's entry null, so X2's DvlaAndTfl holds a null DVSAItem.
              final DVSAItem _tmpDvsaItem = _collectionDvsa.get(_cursor.getString(_cursorIndexOfRegistrationNumber));
              // One DvlaAndTfl is added for every vehicles row, even when both of its parts are
              // null.
              final DvlaAndTfl _item = new DvlaAndTfl(_tmpVehicle,_tmpDvsaItem);
              _result.add(_item);
            }
            // Committed only after every row is mapped; an exception above skips this, and the
            // transaction ends without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass pairing as getCars, ordered by make ascending; only the ORDER BY, and so the
   * list order, differs.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getCarsByName() {
    // make asc puts vehicles with a NULL make first, because SQLite orders NULL below every other
    // value.
    final String _sql = "SELECT * FROM vehicles ORDER BY make asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables, so a dvsa write refreshes this list even though the ordering depends
    // only on vehicles columns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dvsa","vehicles"}, true, new Callable<List<DvlaAndTfl>>() {
      @Override
      public List<DvlaAndTfl> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // A fresh map is built on every rerun, so a refreshed list never carries dvsa data
            // left over from an earlier run.
            final ArrayMap<String, DVSAItem> _collectionDvsa = new ArrayMap<String, DVSAItem>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _collectionDvsa.put(_tmpKey, null);
            }
            // Without this rewind the cursor would stay past its last row and the mapping loop
            // below would add nothing.
            _cursor.moveToPosition(-1);
            // The fetch fills _collectionDvsa in place; nothing is returned, and the loop below
            // reads the map by key.
            __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_collectionDvsa);
            final List<DvlaAndTfl> _result = new ArrayList<DvlaAndTfl>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _tmpVehicle;
              // The && chain stops at the first non-null column, so for an ordinary row the check
              // costs only a call or two.
              if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfArtEndDate) && _cursor.isNull(_cursorIndexOfCo2Emissions) && _cursor.isNull(_cursorIndexOfColour) && _cursor.isNull(_cursorIndexOfDateOfLastV5CIssued) && _cursor.isNull(_cursorIndexOfEngineCapacity) && _cursor.isNull(_cursorIndexOfEuroStatus) && _cursor.isNull(_cursorIndexOfFuelType) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfMarkedForExport) && _cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration) && _cursor.isNull(_cursorIndexOfMonthOfFirstRegistration) && _cursor.isNull(_cursorIndexOfMotExpiryDate) && _cursor.isNull(_cursorIndexOfMotStatus) && _cursor.isNull(_cursorIndexOfRealDrivingEmissions) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfRevenueWeight) && _cursor.isNull(_cursorIndexOfTaxDueDate) && _cursor.isNull(_cursorIndexOfTaxStatus) && _cursor.isNull(_cursorIndexOfTypeApproval) && _cursor.isNull(_cursorIndexOfWheelplan) && _cursor.isNull(_cursorIndexOfYearOfManufacture))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate = __carTypeConverters.toDate(_tmp);
                final String _tmpArtEndDate;
                if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                  _tmpArtEndDate = null;
                } else {
                  _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
                }
                final Integer _tmpCo2Emissions;
                if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                  _tmpCo2Emissions = null;
                } else {
                  _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                  _tmpColour = null;
                } else {
                  _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final String _tmpDateOfLastV5CIssued;
                if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                  _tmpDateOfLastV5CIssued = null;
                } else {
                  _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
                }
                final Integer _tmpEngineCapacity;
                if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                  _tmpEngineCapacity = null;
                } else {
                  _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
                }
                final String _tmpEuroStatus;
                if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                  _tmpEuroStatus = null;
                } else {
                  _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
                }
                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                  _tmpFuelType = null;
                } else {
                  _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }
                final String _tmpMake;
                if (_cursor.isNull(_cursorIndexOfMake)) {
                  _tmpMake = null;
                } else {
                  _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
                }
                final Boolean _tmpMarkedForExport;
                if (_tmp_1 == null) {
                  _tmpMarkedForExport = null;
                } else {
                  _tmpMarkedForExport = _tmp_1 != 0;
                }
                final String _tmpMonthOfFirstDvlaRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                  _tmpMonthOfFirstDvlaRegistration = null;
                } else {
                  _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
                }
                final String _tmpMonthOfFirstRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                  _tmpMonthOfFirstRegistration = null;
                } else {
                  _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
                }
                final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
                final String _tmpMotStatus;
                if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                  _tmpMotStatus = null;
                } else {
                  _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
                }
                final String _tmpRealDrivingEmissions;
                if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                  _tmpRealDrivingEmissions = null;
                } else {
                  _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
                }
                final String _tmpRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                  _tmpRegistrationNumber = null;
                } else {
                  _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                }
                final Integer _tmpRevenueWeight;
                if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                  _tmpRevenueWeight = null;
                } else {
                  _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
                }
                final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
                final String _tmpTaxStatus;
                if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                  _tmpTaxStatus = null;
                } else {
                  _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
                }
                final String _tmpTypeApproval;
                if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                  _tmpTypeApproval = null;
                } else {
                  _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
                }
                final String _tmpWheelplan;
                if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                  _tmpWheelplan = null;
                } else {
                  _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
                }
                final Integer _tmpYearOfManufacture;
                if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                  _tmpYearOfManufacture = null;
                } else {
                  _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
                }
                _tmpVehicle = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              } else {
                _tmpVehicle = null;
              }
              // The lookup uses the same column value the first pass stored, so each vehicle finds
              // the entry created for it, holding either a DVSAItem or null.
              final DVSAItem _tmpDvsaItem = _collectionDvsa.get(_cursor.getString(_cursorIndexOfRegistrationNumber));
              final DvlaAndTfl _item = new DvlaAndTfl(_tmpVehicle,_tmpDvsaItem);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Orders by date ascending, the reverse of the order in getCars.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getCarsByDateAscending() {
    // Under asc, vehicles whose date is NULL come first, since SQLite orders NULL below all
    // values.
    final String _sql = "SELECT * FROM vehicles ORDER BY date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getCars it listens to both dvsa and vehicles, so either kind of write reruns the whole
    // two-pass query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dvsa","vehicles"}, true, new Callable<List<DvlaAndTfl>>() {
      @Override
      public List<DvlaAndTfl> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // Keys gathered here decide which dvsa rows are fetched; a dvsa row whose registration
            // matches no vehicle is never loaded.
            final ArrayMap<String, DVSAItem> _collectionDvsa = new ArrayMap<String, DVSAItem>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _collectionDvsa.put(_tmpKey, null);
            }
            // Returns the cursor to its start so the mapping loop sees every row again in
            // ascending date order.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_collectionDvsa);
            final List<DvlaAndTfl> _result = new ArrayList<DvlaAndTfl>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _tmpVehicle;
              // A vehicle part is produced for any row with at least one non-null column, which
              // covers every row holding real data.
              if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfArtEndDate) && _cursor.isNull(_cursorIndexOfCo2Emissions) && _cursor.isNull(_cursorIndexOfColour) && _cursor.isNull(_cursorIndexOfDateOfLastV5CIssued) && _cursor.isNull(_cursorIndexOfEngineCapacity) && _cursor.isNull(_cursorIndexOfEuroStatus) && _cursor.isNull(_cursorIndexOfFuelType) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfMarkedForExport) && _cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration) && _cursor.isNull(_cursorIndexOfMonthOfFirstRegistration) && _cursor.isNull(_cursorIndexOfMotExpiryDate) && _cursor.isNull(_cursorIndexOfMotStatus) && _cursor.isNull(_cursorIndexOfRealDrivingEmissions) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfRevenueWeight) && _cursor.isNull(_cursorIndexOfTaxDueDate) && _cursor.isNull(_cursorIndexOfTaxStatus) && _cursor.isNull(_cursorIndexOfTypeApproval) && _cursor.isNull(_cursorIndexOfWheelplan) && _cursor.isNull(_cursorIndexOfYearOfManufacture))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate = __carTypeConverters.toDate(_tmp);
                final String _tmpArtEndDate;
                if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                  _tmpArtEndDate = null;
                } else {
                  _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
                }
                final Integer _tmpCo2Emissions;
                if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                  _tmpCo2Emissions = null;
                } else {
                  _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                  _tmpColour = null;
                } else {
                  _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final String _tmpDateOfLastV5CIssued;
                if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                  _tmpDateOfLastV5CIssued = null;
                } else {
                  _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
                }
                final Integer _tmpEngineCapacity;
                if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                  _tmpEngineCapacity = null;
                } else {
                  _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
                }
                final String _tmpEuroStatus;
                if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                  _tmpEuroStatus = null;
                } else {
                  _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
                }
                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                  _tmpFuelType = null;
                } else {
                  _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }
                final String _tmpMake;
                if (_cursor.isNull(_cursorIndexOfMake)) {
                  _tmpMake = null;
                } else {
                  _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
                }
                final Boolean _tmpMarkedForExport;
                if (_tmp_1 == null) {
                  _tmpMarkedForExport = null;
                } else {
                  _tmpMarkedForExport = _tmp_1 != 0;
                }
                final String _tmpMonthOfFirstDvlaRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                  _tmpMonthOfFirstDvlaRegistration = null;
                } else {
                  _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
                }
                final String _tmpMonthOfFirstRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                  _tmpMonthOfFirstRegistration = null;
                } else {
                  _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
                }
                final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
                final String _tmpMotStatus;
                if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                  _tmpMotStatus = null;
                } else {
                  _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
                }
                final String _tmpRealDrivingEmissions;
                if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                  _tmpRealDrivingEmissions = null;
                } else {
                  _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
                }
                final String _tmpRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                  _tmpRegistrationNumber = null;
                } else {
                  _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                }
                final Integer _tmpRevenueWeight;
                if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                  _tmpRevenueWeight = null;
                } else {
                  _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
                }
                final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
                final String _tmpTaxStatus;
                if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                  _tmpTaxStatus = null;
                } else {
                  _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
                }
                final String _tmpTypeApproval;
                if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                  _tmpTypeApproval = null;
                } else {
                  _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
                }
                final String _tmpWheelplan;
                if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                  _tmpWheelplan = null;
                } else {
                  _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
                }
                final Integer _tmpYearOfManufacture;
                if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                  _tmpYearOfManufacture = null;
                } else {
                  _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
                }
                _tmpVehicle = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              } else {
                _tmpVehicle = null;
              }
              // A missing dvsa row leaves null here, so callers must handle a DvlaAndTfl whose
              // DVSAItem is absent.
              final DVSAItem _tmpDvsaItem = _collectionDvsa.get(_cursor.getString(_cursorIndexOfRegistrationNumber));
              final DvlaAndTfl _item = new DvlaAndTfl(_tmpVehicle,_tmpDvsaItem);
              _result.add(_item);
            }
            // Marks the read successful only once the full list is built, just before returning
            // it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pairing as getCars, ordered by yearOfManufacture from highest to lowest, and refreshed on
   * writes to either table.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getCarsByYear() {
    // yearOfManufacture is bound as an integer by the adapters, so desc compares numbers: 2021
    // precedes 2015, and vehicles with no year come last.
    final String _sql = "SELECT * FROM vehicles ORDER BY yearOfManufacture desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"dvsa","vehicles"}, true, new Callable<List<DvlaAndTfl>>() {
      @Override
      public List<DvlaAndTfl> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // Starts every key with a null value; the fetch only replaces values, so a key with no
            // dvsa row keeps null.
            final ArrayMap<String, DVSAItem> _collectionDvsa = new ArrayMap<String, DVSAItem>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _collectionDvsa.put(_tmpKey, null);
            }
            // The rewind is needed because the key pass left the cursor past its last row.
            _cursor.moveToPosition(-1);
            // All dvsa rows for the collected keys are loaded before any DvlaAndTfl is built,
            // inside the same transaction.
            __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_collectionDvsa);
            final List<DvlaAndTfl> _result = new ArrayList<DvlaAndTfl>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _tmpVehicle;
              // If every column is NULL the vehicle part is null, yet the row still produces an
              // element in the list.
              if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfArtEndDate) && _cursor.isNull(_cursorIndexOfCo2Emissions) && _cursor.isNull(_cursorIndexOfColour) && _cursor.isNull(_cursorIndexOfDateOfLastV5CIssued) && _cursor.isNull(_cursorIndexOfEngineCapacity) && _cursor.isNull(_cursorIndexOfEuroStatus) && _cursor.isNull(_cursorIndexOfFuelType) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfMarkedForExport) && _cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration) && _cursor.isNull(_cursorIndexOfMonthOfFirstRegistration) && _cursor.isNull(_cursorIndexOfMotExpiryDate) && _cursor.isNull(_cursorIndexOfMotStatus) && _cursor.isNull(_cursorIndexOfRealDrivingEmissions) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfRevenueWeight) && _cursor.isNull(_cursorIndexOfTaxDueDate) && _cursor.isNull(_cursorIndexOfTaxStatus) && _cursor.isNull(_cursorIndexOfTypeApproval) && _cursor.isNull(_cursorIndexOfWheelplan) && _cursor.isNull(_cursorIndexOfYearOfManufacture))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate = __carTypeConverters.toDate(_tmp);
                final String _tmpArtEndDate;
                if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                  _tmpArtEndDate = null;
                } else {
                  _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
                }
                final Integer _tmpCo2Emissions;
                if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                  _tmpCo2Emissions = null;
                } else {
                  _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                  _tmpColour = null;
                } else {
                  _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final String _tmpDateOfLastV5CIssued;
                if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                  _tmpDateOfLastV5CIssued = null;
                } else {
                  _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
                }
                final Integer _tmpEngineCapacity;
                if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                  _tmpEngineCapacity = null;
                } else {
                  _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
                }
                final String _tmpEuroStatus;
                if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                  _tmpEuroStatus = null;
                } else {
                  _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
                }
                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                  _tmpFuelType = null;
                } else {
                  _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }
                final String _tmpMake;
                if (_cursor.isNull(_cursorIndexOfMake)) {
                  _tmpMake = null;
                } else {
                  _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
                }
                final Boolean _tmpMarkedForExport;
                if (_tmp_1 == null) {
                  _tmpMarkedForExport = null;
                } else {
                  _tmpMarkedForExport = _tmp_1 != 0;
                }
                final String _tmpMonthOfFirstDvlaRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                  _tmpMonthOfFirstDvlaRegistration = null;
                } else {
                  _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
                }
                final String _tmpMonthOfFirstRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                  _tmpMonthOfFirstRegistration = null;
                } else {
                  _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
                }
                final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
                final String _tmpMotStatus;
                if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                  _tmpMotStatus = null;
                } else {
                  _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
                }
                final String _tmpRealDrivingEmissions;
                if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                  _tmpRealDrivingEmissions = null;
                } else {
                  _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
                }
                final String _tmpRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                  _tmpRegistrationNumber = null;
                } else {
                  _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                }
                final Integer _tmpRevenueWeight;
                if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                  _tmpRevenueWeight = null;
                } else {
                  _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
                }
                final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
                final String _tmpTaxStatus;
                if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                  _tmpTaxStatus = null;
                } else {
                  _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
                }
                final String _tmpTypeApproval;
                if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                  _tmpTypeApproval = null;
                } else {
                  _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
                }
                final String _tmpWheelplan;
                if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                  _tmpWheelplan = null;
                } else {
                  _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
                }
                final Integer _tmpYearOfManufacture;
                if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                  _tmpYearOfManufacture = null;
                } else {
                  _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
                }
                _tmpVehicle = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              } else {
                _tmpVehicle = null;
              }
              // The key is read with getString again rather than taken from the Vehicle, so the
              // lookup works even when the vehicle part is null.
              final DVSAItem _tmpDvsaItem = _collectionDvsa.get(_cursor.getString(_cursorIndexOfRegistrationNumber));
              final DvlaAndTfl _item = new DvlaAndTfl(_tmpVehicle,_tmpDvsaItem);
              _result.add(_item);
            }
            // Reached only when every row mapped without an exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the vehicles row whose registrationNumber equals the argument, again each time the
   * vehicles table changes, and null when no row matches. No dvsa data is joined.
   */
  @Override
  public Flow<Vehicle> getCarByReg(final String registrationNumber) {
    final String _sql = "SELECT * FROM vehicles WHERE registrationNumber= ?";
    // One bind slot; the registration is bound now, once, and the same bound statement serves
    // every rerun of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and registrationNumber = NULL is never true in SQL, so the Flow
    // then only yields null.
    if (registrationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registrationNumber);
    }
    // Only vehicles is observed, so dvsa writes cause no new emission; the true flag runs each
    // query in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"vehicles"}, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false because at most the first row is read and there is no second
          // pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            final Vehicle _result;
            // moveToFirst reads one row at most; if several rows matched, the rest are ignored.
            if(_cursor.moveToFirst()) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmpDate = __carTypeConverters.toDate(_tmp);
              final String _tmpArtEndDate;
              if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                _tmpArtEndDate = null;
              } else {
                _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
              }
              final Integer _tmpCo2Emissions;
              if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                _tmpCo2Emissions = null;
              } else {
                _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
              }
              final String _tmpColour;
              if (_cursor.isNull(_cursorIndexOfColour)) {
                _tmpColour = null;
              } else {
                _tmpColour = _cursor.getString(_cursorIndexOfColour);
              }
              final String _tmpDateOfLastV5CIssued;
              if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                _tmpDateOfLastV5CIssued = null;
              } else {
                _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
              }
              final Integer _tmpEngineCapacity;
              if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                _tmpEngineCapacity = null;
              } else {
                _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
              }
              final String _tmpEuroStatus;
              if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                _tmpEuroStatus = null;
              } else {
                _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
              }
              final String _tmpFuelType;
              if (_cursor.isNull(_cursorIndexOfFuelType)) {
                _tmpFuelType = null;
              } else {
                _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
              }
              final String _tmpMake;
              if (_cursor.isNull(_cursorIndexOfMake)) {
                _tmpMake = null;
              } else {
                _tmpMake = _cursor.getString(_cursorIndexOfMake);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
              }
              final Boolean _tmpMarkedForExport;
              if (_tmp_1 == null) {
                _tmpMarkedForExport = null;
              } else {
                // Non-zero means true, zero means false, NULL stays null, as in the list queries.
                _tmpMarkedForExport = _tmp_1 != 0;
              }
              final String _tmpMonthOfFirstDvlaRegistration;
              if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                _tmpMonthOfFirstDvlaRegistration = null;
              } else {
                _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
              }
              final String _tmpMonthOfFirstRegistration;
              if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                _tmpMonthOfFirstRegistration = null;
              } else {
                _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
              }
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
              }
              final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
              final String _tmpMotStatus;
              if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                _tmpMotStatus = null;
              } else {
                _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
              }
              final String _tmpRealDrivingEmissions;
              if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                _tmpRealDrivingEmissions = null;
              } else {
                _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
              }
              final String _tmpRegistrationNumber;
              if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                _tmpRegistrationNumber = null;
              } else {
                _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              }
              final Integer _tmpRevenueWeight;
              if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                _tmpRevenueWeight = null;
              } else {
                _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
              }
              final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
              final String _tmpTaxStatus;
              if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                _tmpTaxStatus = null;
              } else {
                _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
              }
              final String _tmpTypeApproval;
              if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                _tmpTypeApproval = null;
              } else {
                _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
              }
              final String _tmpWheelplan;
              if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                _tmpWheelplan = null;
              } else {
                _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
              }
              final Integer _tmpYearOfManufacture;
              if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                _tmpYearOfManufacture = null;
              } else {
                _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
              }
              // The single row is mapped with the same field-by-field reads as getAllCars.
              _result = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
            } else {
              // An empty result becomes null rather than an exception.
              _result = null;
            }
            // Committed whether or not a row was found, since nothing was written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement lives as long as the Flow's Callable and goes back to the pool only
      // when that Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass vehicle and dvsa pairing as getCars but without ORDER BY, so list order is not
   * defined. Every vehicle appears once per row, with a null DVSAItem where no dvsa row shares its
   * registration.
   */
  @Override
  public LiveData<List<DvlaAndTfl>> getDvlAndDVSAWithReg() {
    final String _sql = "SELECT * FROM vehicles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listens to both tables, so deleting a dvsa row refreshes the list and that vehicle's
    // DVSAItem becomes null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dvsa","vehicles"}, true, new Callable<List<DvlaAndTfl>>() {
      @Override
      public List<DvlaAndTfl> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfArtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "artEndDate");
            final int _cursorIndexOfCo2Emissions = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emissions");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
            final int _cursorIndexOfDateOfLastV5CIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfLastV5CIssued");
            final int _cursorIndexOfEngineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "engineCapacity");
            final int _cursorIndexOfEuroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "euroStatus");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            final int _cursorIndexOfMarkedForExport = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForExport");
            final int _cursorIndexOfMonthOfFirstDvlaRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstDvlaRegistration");
            final int _cursorIndexOfMonthOfFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfFirstRegistration");
            final int _cursorIndexOfMotExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "motExpiryDate");
            final int _cursorIndexOfMotStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "motStatus");
            final int _cursorIndexOfRealDrivingEmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "realDrivingEmissions");
            final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
            final int _cursorIndexOfRevenueWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueWeight");
            final int _cursorIndexOfTaxDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxDueDate");
            final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
            final int _cursorIndexOfTypeApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApproval");
            final int _cursorIndexOfWheelplan = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelplan");
            final int _cursorIndexOfYearOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfManufacture");
            // Map keyed by registration, holding the dvsa row for each vehicle once the fetch has
            // run.
            final ArrayMap<String, DVSAItem> _collectionDvsa = new ArrayMap<String, DVSAItem>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _collectionDvsa.put(_tmpKey, null);
            }
            // Resets the cursor before the second pass; the fetch in between uses its own cursor,
            // so this one is untouched until then.
            _cursor.moveToPosition(-1);
            // Runs the IN query, split into batches if there are more keys than the bind limit
            // allows.
            __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_collectionDvsa);
            final List<DvlaAndTfl> _result = new ArrayList<DvlaAndTfl>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Vehicle _tmpVehicle;
              // Builds the vehicle part only for rows with at least one non-null column.
              if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfArtEndDate) && _cursor.isNull(_cursorIndexOfCo2Emissions) && _cursor.isNull(_cursorIndexOfColour) && _cursor.isNull(_cursorIndexOfDateOfLastV5CIssued) && _cursor.isNull(_cursorIndexOfEngineCapacity) && _cursor.isNull(_cursorIndexOfEuroStatus) && _cursor.isNull(_cursorIndexOfFuelType) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfMarkedForExport) && _cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration) && _cursor.isNull(_cursorIndexOfMonthOfFirstRegistration) && _cursor.isNull(_cursorIndexOfMotExpiryDate) && _cursor.isNull(_cursorIndexOfMotStatus) && _cursor.isNull(_cursorIndexOfRealDrivingEmissions) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfRevenueWeight) && _cursor.isNull(_cursorIndexOfTaxDueDate) && _cursor.isNull(_cursorIndexOfTaxStatus) && _cursor.isNull(_cursorIndexOfTypeApproval) && _cursor.isNull(_cursorIndexOfWheelplan) && _cursor.isNull(_cursorIndexOfYearOfManufacture))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate = __carTypeConverters.toDate(_tmp);
                final String _tmpArtEndDate;
                if (_cursor.isNull(_cursorIndexOfArtEndDate)) {
                  _tmpArtEndDate = null;
                } else {
                  _tmpArtEndDate = _cursor.getString(_cursorIndexOfArtEndDate);
                }
                final Integer _tmpCo2Emissions;
                if (_cursor.isNull(_cursorIndexOfCo2Emissions)) {
                  _tmpCo2Emissions = null;
                } else {
                  _tmpCo2Emissions = _cursor.getInt(_cursorIndexOfCo2Emissions);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                  _tmpColour = null;
                } else {
                  _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final String _tmpDateOfLastV5CIssued;
                if (_cursor.isNull(_cursorIndexOfDateOfLastV5CIssued)) {
                  _tmpDateOfLastV5CIssued = null;
                } else {
                  _tmpDateOfLastV5CIssued = _cursor.getString(_cursorIndexOfDateOfLastV5CIssued);
                }
                final Integer _tmpEngineCapacity;
                if (_cursor.isNull(_cursorIndexOfEngineCapacity)) {
                  _tmpEngineCapacity = null;
                } else {
                  _tmpEngineCapacity = _cursor.getInt(_cursorIndexOfEngineCapacity);
                }
                final String _tmpEuroStatus;
                if (_cursor.isNull(_cursorIndexOfEuroStatus)) {
                  _tmpEuroStatus = null;
                } else {
                  _tmpEuroStatus = _cursor.getString(_cursorIndexOfEuroStatus);
                }
                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                  _tmpFuelType = null;
                } else {
                  _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }
                final String _tmpMake;
                if (_cursor.isNull(_cursorIndexOfMake)) {
                  _tmpMake = null;
                } else {
                  _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMarkedForExport)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForExport);
                }
                final Boolean _tmpMarkedForExport;
                if (_tmp_1 == null) {
                  _tmpMarkedForExport = null;
                } else {
                  _tmpMarkedForExport = _tmp_1 != 0;
                }
                final String _tmpMonthOfFirstDvlaRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstDvlaRegistration)) {
                  _tmpMonthOfFirstDvlaRegistration = null;
                } else {
                  _tmpMonthOfFirstDvlaRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstDvlaRegistration);
                }
                final String _tmpMonthOfFirstRegistration;
                if (_cursor.isNull(_cursorIndexOfMonthOfFirstRegistration)) {
                  _tmpMonthOfFirstRegistration = null;
                } else {
                  _tmpMonthOfFirstRegistration = _cursor.getString(_cursorIndexOfMonthOfFirstRegistration);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMotExpiryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfMotExpiryDate);
                }
                final Date _tmpMotExpiryDate = __carTypeConverters.toDate(_tmp_2);
                final String _tmpMotStatus;
                if (_cursor.isNull(_cursorIndexOfMotStatus)) {
                  _tmpMotStatus = null;
                } else {
                  _tmpMotStatus = _cursor.getString(_cursorIndexOfMotStatus);
                }
                final String _tmpRealDrivingEmissions;
                if (_cursor.isNull(_cursorIndexOfRealDrivingEmissions)) {
                  _tmpRealDrivingEmissions = null;
                } else {
                  _tmpRealDrivingEmissions = _cursor.getString(_cursorIndexOfRealDrivingEmissions);
                }
                final String _tmpRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                  _tmpRegistrationNumber = null;
                } else {
                  _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                }
                final Integer _tmpRevenueWeight;
                if (_cursor.isNull(_cursorIndexOfRevenueWeight)) {
                  _tmpRevenueWeight = null;
                } else {
                  _tmpRevenueWeight = _cursor.getInt(_cursorIndexOfRevenueWeight);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTaxDueDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfTaxDueDate);
                }
                final Date _tmpTaxDueDate = __carTypeConverters.toDate(_tmp_3);
                final String _tmpTaxStatus;
                if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
                  _tmpTaxStatus = null;
                } else {
                  _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
                }
                final String _tmpTypeApproval;
                if (_cursor.isNull(_cursorIndexOfTypeApproval)) {
                  _tmpTypeApproval = null;
                } else {
                  _tmpTypeApproval = _cursor.getString(_cursorIndexOfTypeApproval);
                }
                final String _tmpWheelplan;
                if (_cursor.isNull(_cursorIndexOfWheelplan)) {
                  _tmpWheelplan = null;
                } else {
                  _tmpWheelplan = _cursor.getString(_cursorIndexOfWheelplan);
                }
                final Integer _tmpYearOfManufacture;
                if (_cursor.isNull(_cursorIndexOfYearOfManufacture)) {
                  _tmpYearOfManufacture = null;
                } else {
                  _tmpYearOfManufacture = _cursor.getInt(_cursorIndexOfYearOfManufacture);
                }
                _tmpVehicle = new Vehicle(_tmpDate,_tmpArtEndDate,_tmpCo2Emissions,_tmpColour,_tmpDateOfLastV5CIssued,_tmpEngineCapacity,_tmpEuroStatus,_tmpFuelType,_tmpMake,_tmpMarkedForExport,_tmpMonthOfFirstDvlaRegistration,_tmpMonthOfFirstRegistration,_tmpMotExpiryDate,_tmpMotStatus,_tmpRealDrivingEmissions,_tmpRegistrationNumber,_tmpRevenueWeight,_tmpTaxDueDate,_tmpTaxStatus,_tmpTypeApproval,_tmpWheelplan,_tmpYearOfManufacture);
              } else {
                _tmpVehicle = null;
              }
              // Pairs the vehicle with the dvsa entry for its registration, or null where none was
              // found.
              final DVSAItem _tmpDvsaItem = _collectionDvsa.get(_cursor.getString(_cursorIndexOfRegistrationNumber));
              final DvlaAndTfl _item = new DvlaAndTfl(_tmpVehicle,_tmpDvsaItem);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until SQLite answers whether any vehicles row has this registrationNumber, then
   * resumes with the answer. Unlike the observable reads it runs once, can be cancelled, and
   * returns its statement to the pool as soon as the query ends.
   */
  @Override
  public Object isExists(final String registrationNumber,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields one row with one integer column, 1 if the inner query finds a row and 0
    // otherwise, so column 0 is read below.
    final String _sql = "SELECT EXISTS (SELECT * FROM vehicles WHERE registrationNumber = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null registration binds NULL, which matches no row, so the inner query finds nothing.
    if (registrationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registrationNumber);
    }
    // Cancelling the calling coroutine triggers this signal, which DBUtil.query hands to the query
    // so it can stop early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction like the other reads; the signal is given to CoroutinesRoom so
    // cancellation reaches the running Callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final Boolean _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              // A column value of 1 becomes true and 0 becomes false; a NULL would pass through as
              // null.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after its one use, inside the finally, so it returns to the pool even
            // when the query throws.
            _statement.release();
          }
        } finally {
          // Ends the transaction after the cursor and statement are already released.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list; the two converter fields above are created with new in this class
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map in place: each key present on entry becomes mapped to the DVSAItem whose
   * registration equals it, and keeps its old value if no dvsa row matches. Callers collect
   * registration numbers as keys with null values, call this, then read the map by key; nothing is
   * returned. Large maps are split into batches by recursing on smaller maps, and each batch
   * issues one SELECT with an IN list of bound keys.
   */
  private void __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(
      final ArrayMap<String, DVSAItem> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map, as from an empty vehicles table, skips the query entirely.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 bind arguments per query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds at most MAX_BIND_PARAMETER_CNT keys with null values, so every
      // recursive call takes the single-query path below.
      ArrayMap<String, DVSAItem> _tmpInnerMap = new ArrayMap<String, DVSAItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Walks the original map by index. For example, 2,100 keys give two full batches of 999
      // inside the loop and a final batch of 102 after it.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call fills this batch's values from the dvsa table.
          __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_tmpInnerMap);
          // The keys already exist in _map, so merging only replaces their null values with the
          // fetched DVSAItem objects.
          _map.putAll((Map) _tmpInnerMap);
          // A new batch map is started rather than the old one cleared, so the map just merged is
          // not changed afterwards.
          _tmpInnerMap = new ArrayMap<String, DVSAItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder when the key count is not a multiple of the batch size; with exactly
      // 1,998 keys _tmpIndex is 0 here and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipdvsaAscomIxlelinVehiclechecksModelDvsaDVSAItem(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      // Returns after batching so the single-query path below never receives more keys than the
      // bind limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly rather than with *, which is what makes the fixed positions 0
    // to 10 below line up.
    _stringBuilder.append("SELECT `engineSize`,`firstUsedDate`,`fuelType`,`make`,`manufactureDate`,`model`,`motTests`,`primaryColour`,`registration`,`registrationDate`,`vehicleId` FROM `dvsa` WHERE `registration` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key, comma separated; three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no other arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at 1; a null key binds NULL, which no registration
    // equals under IN, so that key keeps its null value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; each caller in this class already holds one around this
    // query and its vehicles scan.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; if it is absent, the method returns with every value in _map
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit column list in the SELECT above, so they are fixed rather
      // than looked up by name.
      final int _cursorIndexOfEngineSize = 0;
      final int _cursorIndexOfFirstUsedDate = 1;
      final int _cursorIndexOfFuelType = 2;
      final int _cursorIndexOfMake = 3;
      final int _cursorIndexOfManufactureDate = 4;
      final int _cursorIndexOfModel = 5;
      final int _cursorIndexOfMotTests = 6;
      final int _cursorIndexOfPrimaryColour = 7;
      final int _cursorIndexOfRegistration = 8;
      final int _cursorIndexOfRegistrationDate = 9;
      final int _cursorIndexOfVehicleId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose registration is a key of _map are stored; any other returned row is
        // skipped.
        if (_map.containsKey(_tmpKey)) {
          final DVSAItem _item_1;
          final String _tmpEngineSize;
          if (_cursor.isNull(_cursorIndexOfEngineSize)) {
            _tmpEngineSize = null;
          } else {
            _tmpEngineSize = _cursor.getString(_cursorIndexOfEngineSize);
          }
          final String _tmpFirstUsedDate;
          if (_cursor.isNull(_cursorIndexOfFirstUsedDate)) {
            _tmpFirstUsedDate = null;
          } else {
            _tmpFirstUsedDate = _cursor.getString(_cursorIndexOfFirstUsedDate);
          }
          final String _tmpFuelType;
          if (_cursor.isNull(_cursorIndexOfFuelType)) {
            _tmpFuelType = null;
          } else {
            _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
          }
          final String _tmpMake;
          if (_cursor.isNull(_cursorIndexOfMake)) {
            _tmpMake = null;
          } else {
            _tmpMake = _cursor.getString(_cursorIndexOfMake);
          }
          final String _tmpManufactureDate;
          if (_cursor.isNull(_cursorIndexOfManufactureDate)) {
            _tmpManufactureDate = null;
          } else {
            _tmpManufactureDate = _cursor.getString(_cursorIndexOfManufactureDate);
          }
          final String _tmpModel;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
          }
          final List<MotTest> _tmpMotTests;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMotTests)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMotTests);
          }
          // The stored MOT string, or null, goes back through the converter to rebuild the test
          // list.
          _tmpMotTests = __motTypeConverter.fromStringMotTest(_tmp);
          final String _tmpPrimaryColour;
          if (_cursor.isNull(_cursorIndexOfPrimaryColour)) {
            _tmpPrimaryColour = null;
          } else {
            _tmpPrimaryColour = _cursor.getString(_cursorIndexOfPrimaryColour);
          }
          final String _tmpRegistration;
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration);
          }
          final String _tmpRegistrationDate;
          if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
            _tmpRegistrationDate = null;
          } else {
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
          }
          final String _tmpVehicleId;
          if (_cursor.isNull(_cursorIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
          }
          // Arguments follow the dvsa column order, matching how the insert adapter bound them.
          _item_1 = new DVSAItem(_tmpEngineSize,_tmpFirstUsedDate,_tmpFuelType,_tmpMake,_tmpManufactureDate,_tmpModel,_tmpMotTests,_tmpPrimaryColour,_tmpRegistration,_tmpRegistrationDate,_tmpVehicleId);
          // If two dvsa rows shared a registration, the later one read would replace the earlier
          // one under that key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even on the early return above or when mapping throws.
      _cursor.close();
    }
  }
}
