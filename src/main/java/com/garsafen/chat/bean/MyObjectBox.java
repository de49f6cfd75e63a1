/*
 * Builds the ObjectBox model for DictBean and returns a BoxStoreBuilder that already holds it.
 * createModel sets the last-used entity, index and relation ids, adds the entity definition, and
 * returns the model as bytes.
 */
package com.garsafen.chat.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(createModel());
    builder.entity(DictBean_.__INSTANCE);
    return builder;
  }

  public static byte[] createModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // This uid must equal the entity uid in defineEntities.
    modelBuilder.lastEntityId(1, 5965358813433673859L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);

    defineEntities(modelBuilder);

    return modelBuilder.build();
  }

  public static void defineEntities(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DictBean");
    // The last property id and uid must match importance, the highest property below. Adding a
    // property means raising both.
    entityBuilder.id(1, 5965358813433673859L).lastPropertyId(6, 3903272414365811335L);
    // Each property's numeric id must equal the id in the matching DictBean_ Property, because
    // DictBeanCursor writes values under those ids.
    entityBuilder.property("id", 6).id(1, 6046741480172063957L).flags(129);
    entityBuilder.property("word", 9).id(2, 4661220008602169583L);
    entityBuilder.property("pinYin", 9).id(3, 1608454229393113270L);
    entityBuilder.property("frequency", 8).id(4, 6505604823479557940L);
    entityBuilder.property("wordsIndexes", 9).id(5, 7466415049904883689L);
    entityBuilder.property("importance", 5).id(6, 3903272414365811335L);
    entityBuilder.entityDone();
  }
}
