/*
 * Builds the Room database for two tables, vehicles and dvsa, each keyed by a non-null
 * registration text column. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops
 * and validates that schema and passes lifecycle events to every registered callback, then asks
 * the configured factory for the real SQLite helper. createInvalidationTracker watches the same
 * two tables, and clearAllTables empties both in one transaction before compacting the file.
 * carDao hands every caller one lazily built CarDao_Impl, guarded by double-checked locking on a
 * volatile field.
 */
package com.ixlelin.vehiclechecks.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CarDatabase_Impl extends CarDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path in carDao sees a fully constructed
     * DAO, not a half-initialised one.
     */
    private volatile CarDao _carDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; when a stored database has a different version, Room
        // migrates it or, if configured to allow it, drops and rebuilds it through dropAllTables
        // and createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only date and registrationNumber are NOT NULL; every other column accepts null,
                // and the primary key on registrationNumber means a second row with the same
                // registration conflicts rather than adding a duplicate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`date` INTEGER NOT NULL, `artEndDate` TEXT, `co2Emissions` INTEGER, `colour` TEXT, `dateOfLastV5CIssued` TEXT, `engineCapacity` INTEGER, `euroStatus` TEXT, `fuelType` TEXT, `make` TEXT, `markedForExport` INTEGER, `monthOfFirstDvlaRegistration` TEXT, `monthOfFirstRegistration` TEXT, `motExpiryDate` INTEGER, `motStatus` TEXT, `realDrivingEmissions` TEXT, `registrationNumber` TEXT NOT NULL, `revenueWeight` INTEGER, `taxDueDate` INTEGER, `taxStatus` TEXT, `typeApproval` TEXT, `wheelplan` TEXT, `yearOfManufacture` INTEGER, PRIMARY KEY(`registrationNumber`))");
                // The whole motTests value lives in one TEXT column rather than a child table, so
                // the DAO's type converters must turn it into text and back.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dvsa` (`engineSize` TEXT, `firstUsedDate` TEXT, `fuelType` TEXT, `make` TEXT, `manufactureDate` TEXT, `model` TEXT, `motTests` TEXT, `primaryColour` TEXT, `registration` TEXT NOT NULL, `registrationDate` TEXT, `vehicleId` TEXT, PRIMARY KEY(`registration`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one master row, and this
                // string equals the identity hash passed to RoomOpenHelper below, so later opens
                // find a matching schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '961c9bc8a00a4c762f67756320ebe231')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before callbacks hear of the destructive migration, so
                // callbacks see the schema already gone.
                _db.execSQL("DROP TABLE IF EXISTS `vehicles`");
                _db.execSQL("DROP TABLE IF EXISTS `dvsa`");
                // mCallbacks is null when no callbacks were registered; the guard skips the loop
                // rather than throwing.
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int _size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CarDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Tables already exist by now, since createAllTables ran first; this step only
                // notifies callbacks.
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int _size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CarDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before
                // callbacks run, so both work against the database that was just opened.
                CarDatabase_Impl.this.mDatabase = _db;
                CarDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int _size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CarDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step, so that triggers left by full-text tables do not
                // interfere with schema changes.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 22 matches the 22 columns. Each Column takes name, declared type,
                // not-null flag, primary-key position (0 for none), default value and creation
                // source; only registrationNumber has position 1.
                HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<>(22);
                _columnsVehicles.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsVehicles.put("artEndDate", new TableInfo.Column("artEndDate", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("co2Emissions", new TableInfo.Column("co2Emissions", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("dateOfLastV5CIssued", new TableInfo.Column("dateOfLastV5CIssued", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("engineCapacity", new TableInfo.Column("engineCapacity", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("euroStatus", new TableInfo.Column("euroStatus", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("markedForExport", new TableInfo.Column("markedForExport", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("monthOfFirstDvlaRegistration", new TableInfo.Column("monthOfFirstDvlaRegistration", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("monthOfFirstRegistration", new TableInfo.Column("monthOfFirstRegistration", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("motExpiryDate", new TableInfo.Column("motExpiryDate", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("motStatus", new TableInfo.Column("motStatus", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("realDrivingEmissions", new TableInfo.Column("realDrivingEmissions", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", true, 1, null, 1));
                _columnsVehicles.put("revenueWeight", new TableInfo.Column("revenueWeight", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("taxDueDate", new TableInfo.Column("taxDueDate", "INTEGER", false, 0, null, 1));
                _columnsVehicles.put("taxStatus", new TableInfo.Column("taxStatus", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("typeApproval", new TableInfo.Column("typeApproval", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("wheelplan", new TableInfo.Column("wheelplan", "TEXT", false, 0, null, 1));
                _columnsVehicles.put("yearOfManufacture", new TableInfo.Column("yearOfManufacture", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVehicles = new HashSet<>(0);
                TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
                // TableInfo.read reads the schema actually stored on disk; if it differs from the
                // expected one, validation fails at once with both versions in the message, and
                // dvsa is not checked.
                TableInfo _existingVehicles = TableInfo.read(_db, "vehicles");
                if (!_infoVehicles.equals(_existingVehicles)) {
                    return new RoomOpenHelper.ValidationResult(false, "vehicles(com.ixlelin.vehiclechecks.model.Vehicle).\n Expected:\n" + _infoVehicles + "\n Found:\n" + _existingVehicles);
                }
                // Capacity 11 matches the eleven dvsa columns; registration alone is not-null and
                // is primary key at position 1.
                HashMap<String, TableInfo.Column> _columnsDvsa = new HashMap<>(11);
                _columnsDvsa.put("engineSize", new TableInfo.Column("engineSize", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("firstUsedDate", new TableInfo.Column("firstUsedDate", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("manufactureDate", new TableInfo.Column("manufactureDate", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("motTests", new TableInfo.Column("motTests", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("primaryColour", new TableInfo.Column("primaryColour", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("registration", new TableInfo.Column("registration", "TEXT", true, 1, null, 1));
                _columnsDvsa.put("registrationDate", new TableInfo.Column("registrationDate", "TEXT", false, 0, null, 1));
                _columnsDvsa.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDvsa = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDvsa = new HashSet<>(0);
                TableInfo _infoDvsa = new TableInfo("dvsa", _columnsDvsa, _foreignKeysDvsa, _indicesDvsa);
                TableInfo _existingDvsa = TableInfo.read(_db, "dvsa");
                if (!_infoDvsa.equals(_existingDvsa)) {
                    return new RoomOpenHelper.ValidationResult(false, "dvsa(com.ixlelin.vehiclechecks.model.dvsa.DVSAItem).\n Expected:\n" + _infoDvsa + "\n Found:\n" + _existingDvsa);
                }
                // Reached only when both tables match their expected schema exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "961c9bc8a00a4c762f67756320ebe231", "f37fffa4d7b089d25b999ec126d0c5de");
        // The helper uses the database name from the Room configuration; a null name gives an
        // in-memory database that is lost when closed.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps because there are no full-text shadow tables or views; the tracker observes
        // only vehicles and dvsa, so writes to either notify observers watching them.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicles", "dvsa");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the deletes and VACUUM below can block for a
        // long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `vehicles`");
            _db.execSQL("DELETE FROM `dvsa`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally so it runs even after a failed delete: the full checkpoint folds the
            // write-ahead log into the main file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, since SQLite refuses to
            // vacuum inside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Links CarDao to the converter classes its implementation declares, so Room can confirm
        // each one was supplied when building the database.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CarDao.class, CarDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so the set is empty.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist; version changes depend on manual migrations or destructive
        // rebuilds.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public CarDao carDao() {
        // Fast path without locking once the DAO exists.
        if (this._carDao != null) {
            return this._carDao;
        }
        synchronized (this) {
            // Checked again under the lock: if two threads both pass the first check, only the
            // first to enter builds the DAO, and the second returns that same instance.
            if (this._carDao == null) {
                this._carDao = new CarDao_Impl(this);
            }
            return this._carDao;
        }
    }
}
