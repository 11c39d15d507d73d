/*
 * Builds and checks the SQLite schema for notes, deleted-note records and checklist items, and
 * hands out one shared instance of each of the three DAO implementations. d builds the open helper
 * from the configuration and a callback object. That callback's a method creates the tables, b
 * drops them, d records the opened database, and g compares each live table with the expected
 * columns. p, q and r create their DAO on first call, and each DAO is bound to this database.
 */
package com.zalnotec.notepad.supernotesplus.data.dao;

import android.content.Context;

import g1.e0_2;
import g1.n_2;
import g1.u_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import database.CheckListItemDao;
import database.CheckListItemDao_Impl;
import notes.db.NoteDao;
import notes.db.NoteDao_Impl;
import database.NoteDeleteDao;
import database.NoteDeleteDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once by its getter; volatile lets a thread that skips
     * the lock in p, q or r see a fully built instance.
     */
    public volatile NoteDao noteDao;

    public volatile NoteDeleteDao noteDeleteDao;

    public volatile CheckListItemDao checkListItemDao;

    /**
     * Passes an empty shadow-table map, an empty existing-tables map and the same three table
     * names created in d's callback, so this list should stay in step with the CREATE statements.
     */
    @Override
    public u_2 c() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _existingTables = new HashMap<String, Set<String>>(0);
        return new u_2(this, _shadowTablesMap, _existingTables, "note","note_delete","check_list_item");
    }

    /**
     * Reads the context and name from configuration and wraps the schema callback with the two
     * fixed strings. It then passes that setup to configuration.a and returns the helper it gives
     * back.
     */
    @Override
    public j1.b_2 d(n_2 configuration) {
        final e0_2 _openCallback = new e0_2(configuration, new e0_2.a_2(3) {
            @Override
            public void a(j1.a_2 _db) {
                // IF NOT EXISTS makes these statements harmless on a file that already holds the
                // tables, so existing rows are left untouched.
                _db.r("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `theme_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `order_time` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `reminder_repeats` TEXT, `is_lock` INTEGER NOT NULL, `is_pin` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `mode` TEXT, `is_cross` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS `note_delete` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_has_code` TEXT)");
                _db.r("CREATE TABLE IF NOT EXISTS `check_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `title` TEXT, `order_time` INTEGER NOT NULL, `is_cross` INTEGER NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity string written here is the same literal passed after the callback
                // below; INSERT OR REPLACE on the fixed id keeps a single row there however often
                // this runs.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2769dd540c05d12f02705d4d02858d3d')");
            }

            // Drops all three tables; IF EXISTS lets this run on a database missing any of them.
            // The loop over h only checks entries, so a null entry stops it with a
            // NullPointerException.
            @Override
            public void b(j1.a_2 _db) {
                _db.r("DROP TABLE IF EXISTS `note`");
                _db.r("DROP TABLE IF EXISTS `note_delete`");
                _db.r("DROP TABLE IF EXISTS `check_list_item`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        // registered callbacks take no action here
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(j1.a_2 _db) {
                // When h is null nothing happens; otherwise a null entry throws
                // NullPointerException.
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        // registered callbacks take no action here
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(j1.a_2 _db) {
                // The opened database is stored in a before i and the entries of h see it, so all
                // of them work with the same instance, called in list order.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.i(_db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(j1.a_2 _db) {
            }

            @Override
            public void f(j1.a_2 _db) {
                i1.c_2.a(_db);
            }

            // Compares note, then note_delete, then check_list_item, returning on the first
            // mismatch, so later tables are not checked once one fails; a failure result carries
            // the table, its entity class and both descriptions.
            @Override
            public e0_2.b_2 g(j1.a_2 _db) {
                // Capacity 15 equals the number of note columns put below. In each entry the
                // boolean is true exactly for the NOT NULL columns of the CREATE statement, and
                // the fourth argument is 1 only for id, the primary key, so an edit to the CREATE
                // text needs a matching edit here.
                final HashMap<String, i1.d_2.a_2> _columnsNote = new HashMap<String, i1.d_2.a_2>(15);
                _columnsNote.put("id", new i1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNote.put("title", new i1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsNote.put("content", new i1.d_2.a_2("content", "TEXT", false, 0, null, 1));
                _columnsNote.put("theme_id", new i1.d_2.a_2("theme_id", "INTEGER", true, 0, null, 1));
                _columnsNote.put("create_time", new i1.d_2.a_2("create_time", "INTEGER", true, 0, null, 1));
                _columnsNote.put("last_update_time", new i1.d_2.a_2("last_update_time", "INTEGER", true, 0, null, 1));
                _columnsNote.put("order_time", new i1.d_2.a_2("order_time", "INTEGER", true, 0, null, 1));
                _columnsNote.put("reminder_time", new i1.d_2.a_2("reminder_time", "INTEGER", true, 0, null, 1));
                _columnsNote.put("reminder_repeats", new i1.d_2.a_2("reminder_repeats", "TEXT", false, 0, null, 1));
                _columnsNote.put("is_lock", new i1.d_2.a_2("is_lock", "INTEGER", true, 0, null, 1));
                _columnsNote.put("is_pin", new i1.d_2.a_2("is_pin", "INTEGER", true, 0, null, 1));
                _columnsNote.put("widget_id", new i1.d_2.a_2("widget_id", "INTEGER", true, 0, null, 1));
                _columnsNote.put("mode", new i1.d_2.a_2("mode", "TEXT", false, 0, null, 1));
                _columnsNote.put("is_cross", new i1.d_2.a_2("is_cross", "INTEGER", true, 0, null, 1));
                _columnsNote.put("status", new i1.d_2.a_2("status", "INTEGER", true, 0, null, 1));
                final HashSet<i1.d_2.b_2> _foreignKeysNote = new HashSet<i1.d_2.b_2>(0);
                final HashSet<i1.d_2.d_3> _indicesNote = new HashSet<i1.d_2.d_3>(0);
                final i1.d_2 _infoNote = new i1.d_2("note", _columnsNote, _foreignKeysNote, _indicesNote);
                // Reads how the note table actually looks in _db, to be compared with the expected
                // description just built.
                final i1.d_2 _existingNote = i1.d_2.a(_db, "note");
                if (!_infoNote.equals(_existingNote)) {
                    return new e0_2.b_2(false, "note(com.zalnotec.notepad.supernotesplus.data.entities.Note).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote);
                }
                // Same pattern for note_delete: two columns, with id the only NOT NULL and
                // primary-key column.
                final HashMap<String, i1.d_2.a_2> _columnsNoteDelete = new HashMap<String, i1.d_2.a_2>(2);
                _columnsNoteDelete.put("id", new i1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNoteDelete.put("note_has_code", new i1.d_2.a_2("note_has_code", "TEXT", false, 0, null, 1));
                final HashSet<i1.d_2.b_2> _foreignKeysNoteDelete = new HashSet<i1.d_2.b_2>(0);
                final HashSet<i1.d_2.d_3> _indicesNoteDelete = new HashSet<i1.d_2.d_3>(0);
                final i1.d_2 _infoNoteDelete = new i1.d_2("note_delete", _columnsNoteDelete, _foreignKeysNoteDelete, _indicesNoteDelete);
                final i1.d_2 _existingNoteDelete = i1.d_2.a(_db, "note_delete");
                if (!_infoNoteDelete.equals(_existingNoteDelete)) {
                    return new e0_2.b_2(false, "note_delete(com.zalnotec.notepad.supernotesplus.data.entities.NoteDelete).\n"
                            + " Expected:\n" + _infoNoteDelete + "\n"
                            + " Found:\n" + _existingNoteDelete);
                }
                // note_id is a plain NOT NULL integer; the CREATE statement declares no foreign
                // key to note, which is why the foreign-key set below is empty.
                final HashMap<String, i1.d_2.a_2> _columnsCheckListItem = new HashMap<String, i1.d_2.a_2>(5);
                _columnsCheckListItem.put("id", new i1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCheckListItem.put("note_id", new i1.d_2.a_2("note_id", "INTEGER", true, 0, null, 1));
                _columnsCheckListItem.put("title", new i1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsCheckListItem.put("order_time", new i1.d_2.a_2("order_time", "INTEGER", true, 0, null, 1));
                _columnsCheckListItem.put("is_cross", new i1.d_2.a_2("is_cross", "INTEGER", true, 0, null, 1));
                final HashSet<i1.d_2.b_2> _foreignKeysCheckListItem = new HashSet<i1.d_2.b_2>(0);
                final HashSet<i1.d_2.d_3> _indicesCheckListItem = new HashSet<i1.d_2.d_3>(0);
                final i1.d_2 _infoCheckListItem = new i1.d_2("check_list_item", _columnsCheckListItem, _foreignKeysCheckListItem, _indicesCheckListItem);
                final i1.d_2 _existingCheckListItem = i1.d_2.a(_db, "check_list_item");
                if (!_infoCheckListItem.equals(_existingCheckListItem)) {
                    return new e0_2.b_2(false, "check_list_item(com.zalnotec.notepad.supernotesplus.data.entities.CheckList.Item).\n"
                            + " Expected:\n" + _infoCheckListItem + "\n"
                            + " Found:\n" + _existingCheckListItem);
                }
                // Reached only when all three tables matched their expected descriptions.
                return new e0_2.b_2(true, null);
            }
        }, "2769dd540c05d12f02705d4d02858d3d", "86bdb0145c6e11f056d86881d2d8eaed");
        // configuration.b and configuration.c supply the context and database name used for the
        // helper setup.
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails here with IllegalArgumentException, before configuration.a is ever
        // called.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final j1.b_2.b_3 _sqliteConfig = new j1.b_2.b_3(_context, _name, _openCallback, false);
        final j1.b_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    /**
     * One entry per DAO getter below, each with an empty list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(CheckListItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(NoteDeleteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation: the unlocked read returns the cached instance quickly, and the
     * second null check inside synchronized(this) stops two threads that both saw null from
     * building two instances. All three getters lock on this, so they also wait on one another.
     */
    @Override
    public CheckListItemDao p() {
        if (checkListItemDao != null) {
            return checkListItemDao;
        } else {
            synchronized (this) {
                if(checkListItemDao == null) {
                    checkListItemDao = new CheckListItemDao_Impl(this);
                }
                return checkListItemDao;
            }
        }
    }

    /**
     * Same double-checked pattern as p, creating NoteDao_Impl once.
     */
    @Override
    public NoteDao q() {
        if (noteDao != null) {
            return noteDao;
        } else {
            synchronized (this) {
                if(noteDao == null) {
                    noteDao = new NoteDao_Impl(this);
                }
                return noteDao;
            }
        }
    }

    /**
     * Same double-checked pattern as p, creating NoteDeleteDao_Impl once.
     */
    @Override
    public NoteDeleteDao r() {
        if (noteDeleteDao != null) {
            return noteDeleteDao;
        } else {
            synchronized (this) {
                if(noteDeleteDao == null) {
                    noteDeleteDao = new NoteDeleteDao_Impl(this);
                }
                return noteDeleteDao;
            }
        }
    }
}
