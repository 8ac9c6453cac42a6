// Stand-in for a TLS library's extension names (BouncyCastle's ExtensionType.getText) under the shrunk
// name a merged DAO file names (app.util.LayoutMonitoringBinding.extensionName).
package app.util;

public final class LayoutMonitoringBinding {
    private LayoutMonitoringBinding() {
    }

    /**
     * Only nine types are named here, so others that BouncyCastle names, such as ec_point_formats
     * (11), give UNKNOWN(11) in this stub.
     */
    public static String extensionName(int extensionType) {
        switch (extensionType) {
            case 0:
                return "server_name(0)";
            case 10:
                return "supported_groups(10)";
            case 13:
                return "signature_algorithms(13)";
            case 16:
                return "application_layer_protocol_negotiation(16)";
            case 41:
                return "pre_shared_key(41)";
            case 43:
                return "supported_versions(43)";
            case 45:
                return "psk_key_exchange_modes(45)";
            case 51:
                return "key_share(51)";
            case 65281:
                return "renegotiation_info(65281)";
            default:
                return "UNKNOWN(" + extensionType + ")";
        }
    }
}
