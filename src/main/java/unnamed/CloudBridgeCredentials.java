/*
 * Value holder for a dataset ID, a bridge URL and an access key, with equality, hashing and a
 * readable string built from all three fields.
 */
package unnamed;

public final class CloudBridgeCredentials {

    public final String datasetID;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        this.datasetID = datasetID;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise all three fields must be equal, and a
        // null field in this object throws NullPointerException.
        if (this != obj) {
            if (obj instanceof CloudBridgeCredentials) {
                CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) obj;
                if (this.datasetID.equals(cloudBridgeCredentials.datasetID) && this.cloudBridgeURL.equals(cloudBridgeCredentials.cloudBridgeURL) && this.accessKey.equals(cloudBridgeCredentials.accessKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same three fields that equals compares, which keeps equal objects
        // hashing equally.
        return this.accessKey.hashCode() + StringUtils2.combineHash(this.datasetID.hashCode() * 31, this.cloudBridgeURL, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetID);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeURL);
        sb.append(", accessKey=");
        // The output ends with the access key value and a closing parenthesis.
        return CameraTimestampFormatter.appendAndClose(sb, this.accessKey, ')');
    }
}
