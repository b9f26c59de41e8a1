package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a query spec: a path and the query's parameters.
 */
public class QuerySpec {
    public final Path path;
    public final String params;

    public QuerySpec(Path path, String params) {
        this.path = path;
        this.params = params;
    }

    /** The plain query at the path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, "");
    }

    /** Whether this is the plain query. */
    public boolean isDefault() {
        return params.isEmpty();
    }
}
