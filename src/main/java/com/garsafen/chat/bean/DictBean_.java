/*
 * Describes the DictBean entity to ObjectBox: its names, entity id, six properties, id property,
 * id getter and cursor factory. The interface methods return static fields, so every caller sees
 * the same shared objects. The Property constants can also be used to build queries.
 * DictBeanCursor reads their ids, and MyObjectBox registers __INSTANCE with the store builder.
 */
package com.garsafen.chat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DictBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DictBean_ implements EntityInfo<DictBean> {

  public static final String __DB_NAME = "DictBean";

  /**
   * Must match the entity id 1 declared in MyObjectBox.defineEntities.
   */
  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "DictBean";

  public static final Class<DictBean> __ENTITY_CLASS = DictBean.class;

  /**
   * Created at class load, so it refers to DictBeanCursor's nested factory before any store
   * exists.
   */
  public static final CursorFactory<DictBean> __CURSOR_FACTORY = new DictBeanCursor.DictBeanCursorFactory();

  @Internal
  public static final DictBeanIdGetter __ID_GETTER = new DictBeanIdGetter();

  /**
   * Declared before the Property fields that take it as their owner. Static fields initialise in
   * textual order, so moving it below them would hand those properties a null owner.
   */
  public final static DictBean_ __INSTANCE = new DictBean_();

  /**
   * Arguments are owner, ordinal, property id, Java type and name. The trailing true and "id" mark
   * this one as the id property and give its database name.
   */
  public final static Property<DictBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<DictBean> word = new Property<>(__INSTANCE, 1, 2, String.class, "word");

  public final static Property<DictBean> pinYin = new Property<>(__INSTANCE, 2, 3, String.class, "pinYin");

  /**
   * frequency is the only double, which is why DictBeanCursor.put sends it in the double slot.
   */
  public final static Property<DictBean> frequency = new Property<>(__INSTANCE, 3, 4, double.class, "frequency");

  public final static Property<DictBean> wordsIndexes = new Property<>(__INSTANCE, 4, 5, String.class, "wordsIndexes");

  public final static Property<DictBean> importance = new Property<>(__INSTANCE, 5, 6, int.class, "importance");

  /**
   * Array order follows the ordinals 0 to 5 given to each Property above.
   */
  @SuppressWarnings("unchecked")
  public final static Property<DictBean>[] __ALL_PROPERTIES = new Property[]{
    id,
    word,
    pinYin,
    frequency,
    wordsIndexes,
    importance
  };

  public final static Property<DictBean> __ID_PROPERTY = id;

  @Override
  public Property<DictBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DictBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DictBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DictBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<DictBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Lets the store read an entity's id through a plain getter call. DictBeanCursor.getId uses this
   * same instance.
   */
  @Internal
  public static final class DictBeanIdGetter implements IdGetter<DictBean> {

    @Override
    public long getId(DictBean object) {
      return object.getId();
    }
  }

}
