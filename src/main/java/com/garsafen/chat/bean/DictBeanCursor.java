/*
 * Writes DictBean objects into an ObjectBox store. The factory builds one cursor per transaction
 * handle, and put gathers the entity's fields into a single native collect call keyed by the
 * property ids from DictBean_. It then stores the returned id back on the entity.
 */
package com.garsafen.chat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB "DictBean".
 */
public final class DictBeanCursor extends Cursor<DictBean> {

  @Internal
  public static final class DictBeanCursorFactory implements CursorFactory<DictBean> {

    @Override public Cursor<DictBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new DictBeanCursor(tx, cursorHandle, boxStoreForEntities);
    }

  }

  /**
   * The shared getter from DictBean_, so the id is read the same way here and in
   * DictBean_.getIdGetter.
   */
  public static final DictBean_.DictBeanIdGetter idGetter = DictBean_.__ID_GETTER;

  /**
   * These ids come from the Property objects in DictBean_, so they stay in step with the model
   * registered in MyObjectBox.
   */
  public static final int __ID_word = DictBean_.word.id;
  public static final int __ID_pinYin = DictBean_.pinYin.id;
  public static final int __ID_frequency = DictBean_.frequency.id;
  public static final int __ID_wordsIndexes = DictBean_.wordsIndexes.id;
  public static final int __ID_importance = DictBean_.importance.id;

  public DictBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DictBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DictBean entity) {
    return idGetter.getId(entity);
  }

  /** @see Cursor#collect313311  */
  @Override
  public long put(DictBean entity) {
    String word = entity.getWord();
    // A zero id makes the collect call skip the slot, so a null word is left out rather than
    // written. pinYin and wordsIndexes below follow the same rule.
    int __id2 = word != null ? __ID_word : 0;
    String pinYin = entity.getPinYin();
    int __id3 = pinYin != null ? __ID_pinYin : 0;
    String wordsIndexes = entity.getWordsIndexes();
    int __id5 = wordsIndexes != null ? __ID_wordsIndexes : 0;

    // Values are placed by type slot: three strings, one unused byte-array slot, then importance
    // in an int slot and frequency in the double slot. Unused slots carry id 0.
    long id = collect313311(cursor, entity.getId(), 3, __id2, word, __id3, pinYin, __id5, wordsIndexes, 0, null, __ID_importance, entity.getImportance(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_frequency, entity.getFrequency());

    // Writing the returned id back means a later put of the same object updates that record
    // instead of adding a new one.
    entity.setId(id);
    return id;
  }
}
