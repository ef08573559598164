package com.telsaza.telsaza.models.db;

import java.util.concurrent.Callable;

public class AudioFilesServerDeleteAllCallable implements Callable<kotlin.Unit> {

    public final AudioFilesServerDao dao;

    public AudioFilesServerDeleteAllCallable(AudioFilesServerDao dao) {
        this.dao = dao;
    }

    /**
     * The statement is taken before c() and handed back through c(_stmt) in the finally, even when
     * the delete throws.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        final l1.f_2 _stmt = dao.__preparedStmtOfDeleteAll.a();
        dao.__db.c();
        try {
            _stmt.a();
            dao.__db.m();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.h();
            dao.__preparedStmtOfDeleteAll.c(_stmt);
        }
    }
}
