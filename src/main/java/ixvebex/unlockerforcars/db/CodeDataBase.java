/*
 * Abstract base for the app's "codes.db" SQLite database. getInstance builds one instance per
 * process under a lock with a double check, and the subclass supplies the open helper, the table
 * tracker and the DAO. Reads go through query, which enforces the thread rules first.
 * endTransaction queues at most one tracker refresh on the single query thread once the outermost
 * transaction closes.
 */
package ixvebex.unlockerforcars.db;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import collections.EmptyListHolder;
import collections.EmptyMapHolder;
import collections.EmptySetHolder;

import dao.CodeDao;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.FrameworkDatabase;

import storage.DatabaseOpenHelper;
import storage.DatabaseQuery;

import sync.DatabaseLock;

import tracking.DatabaseConfig;
import tracking.TableTracker;
import tracking.WrappingHelper;

public abstract class CodeDataBase {
    /**
     * Volatile, so the unlocked check in getInstance sees only a fully assigned instance.
     */
    public static volatile CodeDataBase instance;
    /**
     * Held only while the instance is being built.
     */
    public static final DatabaseLock openLock = new DatabaseLock(1);
    public volatile FrameworkDatabase database;
    public Executor queryExecutor;
    public DatabaseOpenHelper openHelper;
    /**
     * getInstance leaves this false, so query rejects calls made on the main thread.
     */
    public boolean allowMainThreadQueries;
    public List callbacks;
    /**
     * This initializer runs before any subclass constructor body, so createInvalidationTracker
     * must not depend on subclass fields.
     */
    public final TableTracker tracker = createInvalidationTracker();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * When set on the current thread and no transaction is open, assertNotSuspendingTransaction
     * throws.
     */
    public final ThreadLocal suspendingTransaction = new ThreadLocal<>();
    public final LinkedHashMap fieldMap;

    public CodeDataBase() {
        Collections.synchronizedMap(new LinkedHashMap<>());
        fieldMap = new LinkedHashMap<>();
    }

    // One database per process, with one thread for its queries.
    public static CodeDataBase getInstance(Context context) {
        if (instance == null) {
            openLock.acquireUninterruptibly();
            try {
                // The second check handles two threads that both saw null: the one that enters
                // later reuses the first one's instance.
                if (instance == null) {
                    CodeDataBase database = new CodeDataBase_Impl();
                    // The application context is used, so the long-lived singleton holds no
                    // activity.
                    database.openHelper = database.createOpenHelper(new DatabaseConfig(context.getApplicationContext(), "codes.db"));
                    // One thread, so queued queries and tracker refreshes run one after another.
                    database.queryExecutor = Executors.newSingleThreadExecutor();
                    instance = database;
                }
            } finally {
                openLock.release();
            }
        }
        return instance;
    }

    // Walks through wrapping helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class type, DatabaseOpenHelper helper) {
        if (type.isInstance(helper)) {
            return helper;
        }
        // For example, if a wrapper holds a helper of the requested type, the recursion returns
        // that inner helper; a chain that ends without a match returns null.
        return helper instanceof WrappingHelper ? unwrapOpenHelper(type, ((WrappingHelper) helper).getDelegate()) : null;
    }

    public final void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        if (!getOpenHelper().getWritableDatabase().inTransaction() && suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public abstract CodeDao codeDao();

    public abstract TableTracker createInvalidationTracker();

    public abstract DatabaseOpenHelper createOpenHelper(DatabaseConfig configuration);

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return EmptyListHolder.INSTANCE;
    }

    public final DatabaseOpenHelper getOpenHelper() {
        DatabaseOpenHelper helper = openHelper;
        if (helper == null) {
            // This is reached if the database is used before getInstance has assigned openHelper.
            throw new IllegalStateException("lateinit property internalOpenHelper has not been initialized");
        }
        return helper;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySetHolder.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return EmptyMapHolder.INSTANCE;
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // For nested transactions, inTransaction stays true until the outermost one ends, so inner
        // ends schedule nothing.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            // Schedules a single table refresh once the outermost transaction ends.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                Executor executor = tracker.database.queryExecutor;
                if (executor == null) {
                    throw new IllegalStateException("lateinit property internalQueryExecutor has not been initialized");
                }
                executor.execute(tracker.refreshRunnable);
            }
        }
    }

    public final Cursor query(DatabaseQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        // The cancellation signal is passed on only when the caller supplied one.
        return signal != null ? getOpenHelper().getWritableDatabase().query(query, signal) : getOpenHelper().getWritableDatabase().query(query);
    }
}
