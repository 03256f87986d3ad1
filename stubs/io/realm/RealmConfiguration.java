package io.realm;

/** Stand-in for Realm's configuration (see Realm): the name of the file that holds the objects. */
public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        /** The file name. */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Deletes the file when its schema needs a migration; the stand-in has no schema versions. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
