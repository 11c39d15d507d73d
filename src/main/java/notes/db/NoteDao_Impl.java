/*
 * Stores and reads Note objects in the SQLite table note, with one insert, three statement-based
 * writes and nine reads. Writes and four reads do their work directly inside the method. Five
 * reads bind their arguments up front and then pass __db, the table name note and a Callable to
 * h0_2.a, returning its m_2 result. Every read maps a row back to a Note the same way: 0/1 integer
 * columns become booleans, and SQL NULL text stays null. The delete and widget-reset statements
 * are built once in the constructor and shared across calls, so each use ends with a finally step
 * that checks the statement it got against the shared object.
 */
package notes.db;

import android.database.Cursor;

import app.model.Note;

import g1.d0_2;
import g1.f0_2;
import g1.h0_2;
import g1.j0_2;
import g1.p_2;

import i1.b_2;
import i1.c_2;

import j1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import s5.m_2;

/**
 * Implements NoteDao on top of the single d0_2 handed to the constructor. All fields are final and
 * set only there, so one instance keeps the same statements for its whole life.
 */
public final class NoteDao_Impl implements NoteDao {
  /**
   * The database object passed into every helper call below. It is also the target of the
   * b/a/g/l/h call sequence that surrounds each write.
   */
  public final d0_2 __db;

  /**
   * Builds the INSERT text through c() and binds one Note into it through e(). insert relies on
   * its g method.
   */
  public final p_2<Note> __insertionAdapterOfNote;

  /**
   * One statement object shared by removeById and deleteById. Because several calls reuse it, each
   * user binds the id afresh before running it.
   */
  public final j0_2 __preparedStmtOfDeleteById;

  /**
   * Shared by every resetWidget call, which rebinds the widget id each time.
   */
  public final j0_2 __preparedStmtOfResetWidget;

  /**
   * Only builds three objects tied to __db, each carrying its SQL text in c(). No statement is
   * bound or run until a DAO method uses it.
   */
  public NoteDao_Impl(final d0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new p_2<Note>(__db) {
      @Override
      public String c() {
        // The fifteen placeholders follow the column list in order. nullif(?, 0) turns an id of 0
        // into SQL NULL, so a Note whose id is still 0 is written without an explicit id. If an
        // existing row conflicts on a unique key, OR REPLACE removes that row and writes this one
        // in its place.
        return "INSERT OR REPLACE INTO `note` (`id`,`title`,`content`,`theme_id`,`create_time`,`last_update_time`,`order_time`,`reminder_time`,`reminder_repeats`,`is_lock`,`is_pin`,`widget_id`,`mode`,`is_cross`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final e_2 statement, final Note value) {
        statement.P(1, value.id);
        // Nullable text fields take the w0 call and non-null ones take s. title, content,
        // reminderRepeats and mode are the only fields checked this way; the rest are primitives.
        if (value.title == null) {
          statement.w0(2);
        } else {
          statement.s(2, value.title);
        }
        if (value.content == null) {
          statement.w0(3);
        } else {
          statement.s(3, value.content);
        }
        statement.P(4, value.themeId);
        statement.P(5, value.createTime);
        statement.P(6, value.lastUpdateTime);
        statement.P(7, value.orderTime);
        statement.P(8, value.reminderTime);
        if (value.reminderRepeats == null) {
          statement.w0(9);
        } else {
          statement.s(9, value.reminderRepeats);
        }
        // Booleans are stored as 1 or 0. The reads turn any nonzero value back into true.
        final int _tmp = value.isLock ? 1 : 0;
        statement.P(10, _tmp);
        final int _tmp_1 = value.isPin ? 1 : 0;
        statement.P(11, _tmp_1);
        statement.P(12, value.widgetId);
        if (value.mode == null) {
          statement.w0(13);
        } else {
          statement.s(13, value.mode);
        }
        final int _tmp_2 = value.isCross ? 1 : 0;
        statement.P(14, _tmp_2);
        // status is the last placeholder. Several reads filter on status=0, so the value written
        // here decides which of those queries can return the note.
        statement.P(15, value.status);
      }
    };
    this.__preparedStmtOfDeleteById = new j0_2(__db) {
      @Override
      public String c() {
        // Matches every row with that id. An id with no row changes nothing and raises nothing.
        return "delete from note where id=?";
      }
    };
    this.__preparedStmtOfResetWidget = new j0_2(__db) {
      @Override
      public String c() {
        // Rewrites widget_id to the literal '0' on every row that has the given widget id, not
        // only the first one found.
        return "update note set widget_id='0' where widget_id=?";
      }
    };
  }

  @Override
  public long insert(final Note note) {
    // b(), a() and g() run before the try. l() is reached only if the adapter's g() returns
    // without throwing, while h() in finally runs either way. Inserting a statement after l()
    // would place it outside that guarded step.
    __db.b();
    __db.a();
    __db.g();
    try {
      // Hands the value from the adapter's g straight back to the caller as a long. This method
      // does not change it.
      final long _result = __insertionAdapterOfNote.g(note);
      __db.l();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public void removeById(final int id) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfDeleteById.a();
    _stmt.P(1, id);
    __db.a();
    __db.g();
    try {
      // u() runs the bound delete. Only if it returns normally is l() called before the finally.
      _stmt.u();
      __db.l();
    } finally {
      __db.h();
      // hand the shared statement back for reuse
      if (_stmt == __preparedStmtOfDeleteById.c) {
        // The reset happens only when the statement obtained equals the shared field c. A
        // statement that is not that field leaves the flag untouched.
        __preparedStmtOfDeleteById.a.set(false);
      }
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfDeleteById.a();
    _stmt.P(1, id);
    __db.a();
    __db.g();
    try {
      _stmt.u();
      __db.l();
    } finally {
      __db.h();
      // hand the shared statement back for reuse
      if (_stmt == __preparedStmtOfDeleteById.c) {
        __preparedStmtOfDeleteById.a.set(false);
      }
    }
  }

  @Override
  public void resetWidget(final int widgetId) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfResetWidget.a();
    // The widget id goes into the single placeholder in the WHERE clause, not into the SET value,
    // which is fixed in the SQL.
    _stmt.P(1, widgetId);
    __db.a();
    __db.g();
    try {
      _stmt.u();
      __db.l();
    } finally {
      __db.h();
      // hand the shared statement back for reuse
      if (_stmt == __preparedStmtOfResetWidget.c) {
        __preparedStmtOfResetWidget.a.set(false);
      }
    }
  }

  @Override
  public m_2<List<Note>> getUpcomingReminders(final long end) {
    final String _sql = "select * from note where reminder_time>0 and reminder_time<? and status =0 order by reminder_time asc";
    // The number passed with the SQL matches its placeholder count. It is 1 here, 2 in
    // searchByTitle and 0 in getAll.
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, end);
    // The argument is bound before this call, so the Callable below reads a statement that is
    // already bound. The array names note as the table the query depends on.
    return h0_2.a(__db, false, new String[] {"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        // Opens the cursor on the prebound statement each time call() runs. The cursor is closed
        // in finally, even if mapping a row throws.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop. Later reads use
          // these positions, so the mapping does not depend on the column order of select *.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final int _cursorIndexOfContent = b_2.a(_cursor, "content");
          final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
          final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
          final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
          final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
          final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
          final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
          final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
          final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
          final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          // The list is sized from the cursor's row count. A query with no matches returns an
          // empty list, not null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A NULL column stays null on the Note instead of becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
              _item.reminderRepeats = null;
            } else {
              _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            // Any nonzero integer counts as true. A stored 2 reads as isLock = true, and only 0
            // reads as false.
            _item.isLock = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
            _item.isPin = _tmp_1 != 0;
            _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getString(_cursorIndexOfMode);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
            _item.isCross = _tmp_2 != 0;
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is left open so that a later call() can
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public m_2<List<Note>> getRemindersFrom(final long start) {
    final String _sql = "select * from note where reminder_time>=? and status=0 order by reminder_time asc";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    // start is bound as a long, matching the reminder_time values that the row mapping reads back
    // with getLong.
    _statement.P(_argIndex, start);
    return h0_2.a(__db, false, new String[] {"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final int _cursorIndexOfContent = b_2.a(_cursor, "content");
          final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
          final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
          final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
          final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
          final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
          final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
          final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
          final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
          final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
              _item.reminderRepeats = null;
            } else {
              _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            _item.isLock = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
            _item.isPin = _tmp_1 != 0;
            _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getString(_cursorIndexOfMode);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
            _item.isCross = _tmp_2 != 0;
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public m_2<List<Note>> searchReminders(final String query) {
    final String _sql = "select * from note where reminder_time>0 and title like ? and status=0 order by last_update_time desc";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    // A null query takes the w0 branch instead of s, just as null text fields do in the insert
    // binding.
    if (query == null) {
      _statement.w0(_argIndex);
    } else {
      _statement.s(_argIndex, query);
    }
    return h0_2.a(__db, false, new String[] {"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        // Each call() runs the same LIKE pattern. Changing the query means calling searchReminders
        // again to get a new bound statement.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final int _cursorIndexOfContent = b_2.a(_cursor, "content");
          final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
          final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
          final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
          final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
          final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
          final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
          final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
          final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
          final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
              _item.reminderRepeats = null;
            } else {
              _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            _item.isLock = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
            _item.isPin = _tmp_1 != 0;
            _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getString(_cursorIndexOfMode);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
            _item.isCross = _tmp_2 != 0;
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Note getItem(final int id) {
    final String _sql = "select * from note where id =?";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, id);
    // b() runs before the query, as in the write methods. The cursor is then read on the caller's
    // own thread, with no Callable involved.
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
      final int _cursorIndexOfContent = b_2.a(_cursor, "content");
      final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
      final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
      final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
      final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
      final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
      final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
      final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
      final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
      final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
      final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
      final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
      final Note _result;
      // If moveToFirst fails because there are no rows, no Note is built and the method returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Note();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.themeId = _cursor.getInt(_cursorIndexOfThemeId);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        _result.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
          _result.reminderRepeats = null;
        } else {
          _result.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _result.isLock = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _result.isPin = _tmp_1 != 0;
        _result.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
        _result.isCross = _tmp_2 != 0;
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used by this call alone, so it is released together with the cursor once
      // the read is done.
      _statement.release();
    }
  }

  @Override
  public Note getByWidgetId(final int widgetId) {
    final String _sql = "select * from note where widget_id =?";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, widgetId);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
      final int _cursorIndexOfContent = b_2.a(_cursor, "content");
      final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
      final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
      final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
      final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
      final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
      final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
      final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
      final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
      final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
      final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
      final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
      final Note _result;
      if (_cursor.moveToFirst()) {
        _result = new Note();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.themeId = _cursor.getInt(_cursorIndexOfThemeId);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        _result.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
          _result.reminderRepeats = null;
        } else {
          _result.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _result.isLock = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _result.isPin = _tmp_1 != 0;
        // widgetId is read as an int. Rows reset through resetWidget hold '0' in this column.
        _result.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
        _result.isCross = _tmp_2 != 0;
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getByStatus(final int status) {
    final String _sql = "select * from note where status=? order by order_time desc, last_update_time desc";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, status);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
      final int _cursorIndexOfContent = b_2.a(_cursor, "content");
      final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
      final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
      final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
      final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
      final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
      final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
      final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
      final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
      final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
      final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
      final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
      // Unlike the m_2 readers, this builds and returns the full list before the method ends, so
      // each call reflects the table at that moment.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = new Note();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
          _item.reminderRepeats = null;
        } else {
          _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.isLock = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _item.isPin = _tmp_1 != 0;
        _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.mode = null;
        } else {
          _item.mode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
        _item.isCross = _tmp_2 != 0;
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public m_2<List<Note>> searchByTitle(final String keyword, final int status) {
    final String _sql = "select * from note where title like ? and status=? order by last_update_time desc";
    final f0_2 _statement = f0_2.l(_sql, 2);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.w0(_argIndex);
    } else {
      _statement.s(_argIndex, keyword);
    }
    // The index moves to 2 for status, the second ? in the SQL. The binding order must follow the
    // order of the placeholders.
    _argIndex = 2;
    _statement.P(_argIndex, status);
    return h0_2.a(__db, false, new String[] {"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final int _cursorIndexOfContent = b_2.a(_cursor, "content");
          final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
          final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
          final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
          final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
          final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
          final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
          final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
          final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
          final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
              _item.reminderRepeats = null;
            } else {
              _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            _item.isLock = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
            _item.isPin = _tmp_1 != 0;
            _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getString(_cursorIndexOfMode);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
            _item.isCross = _tmp_2 != 0;
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public m_2<List<Note>> getPinned(final boolean isPin) {
    final String _sql = "select * from note where is_pin = (?) and status=0 order by order_time desc, last_update_time desc";
    final f0_2 _statement = f0_2.l(_sql, 1);
    int _argIndex = 1;
    // The flag is converted to 1 or 0, the same form that insert writes for is_pin. Binding any
    // other number would match no row written by insert.
    final int _tmp = isPin ? 1 : 0;
    _statement.P(_argIndex, _tmp);
    return h0_2.a(__db, false, new String[] {"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final int _cursorIndexOfContent = b_2.a(_cursor, "content");
          final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
          final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
          final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
          final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
          final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
          final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
          final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
          final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
          final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
              _item.reminderRepeats = null;
            } else {
              _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
            }
            // _tmp already holds the bound pin flag, so the row-mapping temporaries here start at
            // _tmp_1. They mean the same as in the other readers.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
            _item.isLock = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPin);
            _item.isPin = _tmp_2 != 0;
            _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getString(_cursorIndexOfMode);
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCross);
            _item.isCross = _tmp_3 != 0;
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Note> getAll() {
    final String _sql = "select * from note";
    // Zero matches the SQL, which has no placeholders, so nothing is bound before the query runs.
    final f0_2 _statement = f0_2.l(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
      final int _cursorIndexOfContent = b_2.a(_cursor, "content");
      final int _cursorIndexOfThemeId = b_2.a(_cursor, "theme_id");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "create_time");
      final int _cursorIndexOfLastUpdateTime = b_2.a(_cursor, "last_update_time");
      final int _cursorIndexOfOrderTime = b_2.a(_cursor, "order_time");
      final int _cursorIndexOfReminderTime = b_2.a(_cursor, "reminder_time");
      final int _cursorIndexOfReminderRepeats = b_2.a(_cursor, "reminder_repeats");
      final int _cursorIndexOfIsLock = b_2.a(_cursor, "is_lock");
      final int _cursorIndexOfIsPin = b_2.a(_cursor, "is_pin");
      final int _cursorIndexOfWidgetId = b_2.a(_cursor, "widget_id");
      final int _cursorIndexOfMode = b_2.a(_cursor, "mode");
      final int _cursorIndexOfIsCross = b_2.a(_cursor, "is_cross");
      final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = new Note();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.themeId = _cursor.getInt(_cursorIndexOfThemeId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.orderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        _item.reminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        if (_cursor.isNull(_cursorIndexOfReminderRepeats)) {
          _item.reminderRepeats = null;
        } else {
          _item.reminderRepeats = _cursor.getString(_cursorIndexOfReminderRepeats);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.isLock = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _item.isPin = _tmp_1 != 0;
        _item.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.mode = null;
        } else {
          _item.mode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCross);
        _item.isCross = _tmp_2 != 0;
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor, as in the other synchronous readers.
      _statement.release();
    }
  }
}
