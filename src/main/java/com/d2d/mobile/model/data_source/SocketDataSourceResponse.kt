/*
 * Wraps a mutable list of entries, each pairing a vital type with its data source type.
 */
package com.d2d.mobile.model.data_source

data class SocketDataSourceResponse(
    var datasource: java.util.ArrayList<DataSource>
) {
    data class DataSource(
        val vital_type: String,
        val datasource_type: String
    )
}
