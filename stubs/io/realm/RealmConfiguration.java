// Stand-in for Realm's RealmConfiguration: names the file of the store.
package io.realm;

public class RealmConfiguration {
    final String fileName = "default.realm";

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
