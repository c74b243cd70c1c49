package com.dallera.db;

/** Stand-in for the platform's data sources: the default is the JDBC URL of db.url. */
public class DBFactory {

    public static DataQuery getDefaultDataQuery(String dataSource) {
        return new DataQuery(System.getProperty("db.url"));
    }
}
