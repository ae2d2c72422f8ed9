/*
 * Concrete database. It builds a framework open helper whose callback holds the configuration and
 * a schema delegate, and a tracker over "codeTable". It also creates the code DAO lazily, once per
 * instance.
 */
package ixvebex.unlockerforcars.db;

import android.content.Context;

import dao.CodeDao;

import helpers.OpenCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaDelegate;

import sqlite.FrameworkOpenHelper;

import storage.DatabaseOpenHelper;

import tracking.DatabaseConfig;
import tracking.TableTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CodeDataBase_Impl extends CodeDataBase {
  public volatile CodeDao _codeDao;

  @Override
  public final DatabaseOpenHelper createOpenHelper(DatabaseConfig configuration) {
    final SchemaDelegate _delegate = new SchemaDelegate(2, this);
    // The callback collects the version, configuration and delegate that the framework helper
    // receives.
    final OpenCallback _openCallback = new OpenCallback();
    _openCallback.version = 1;
    _openCallback.configuration = configuration;
    _openCallback.delegate = _delegate;
    final Context _context = configuration.context;
    final String _name = configuration.name;
    return new FrameworkOpenHelper(_context, _name, _openCallback);
  }

  @Override
  public final TableTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches "codeTable" and no shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableTracker(this, _shadowTablesMap, _viewTables, "codeTable");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CodeDao is registered with an empty list of type converters.
    _typeConvertersMap.put(CodeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Each call returns a new, empty, mutable set, unlike the shared empty holders in the base
    // class.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final CodeDao codeDao() {
    // Double-checked creation: the volatile read avoids locking once the DAO exists, and the
    // synchronized block keeps two threads from building two DAOs.
    if (_codeDao != null) {
      return _codeDao;
    } else {
      synchronized(this) {
        if(_codeDao == null) {
          _codeDao = new CodeDao(this);
        }
        return _codeDao;
      }
    }
  }
}
