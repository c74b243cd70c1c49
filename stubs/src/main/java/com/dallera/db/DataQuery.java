package com.dallera.db;

import com.dallera.jbo.util.JxException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the platform's query runner, over JDBC. */
public class DataQuery {

    private final String url;

    public DataQuery(String url) {
        this.url = url;
    }

    /** @return the rows of sql run with params, each a map of lower-case column label to value */
    public List<Map<String, Object>> getResultSet(String sql, Object[] params) throws JxException {
        try (Connection conn = DriverManager.getConnection(url);
                PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<>();
                for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                    row.put(rs.getMetaData().getColumnLabel(c).toLowerCase(), rs.getObject(c));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new JxException(e);
        }
    }
}
