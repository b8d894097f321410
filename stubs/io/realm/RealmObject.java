/*
 * Stand-in for Realm's RealmObject (Realm's AAR carries only Android native libraries, which
 * cannot load on the JVM): the base class of the rows that the in-memory Realm stores.
 */
package io.realm;

public abstract class RealmObject {
}
