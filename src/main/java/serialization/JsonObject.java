package serialization;

import java.util.LinkedHashMap;

/**
 * A JSON object: named members kept in insertion order.
 */
public class JsonObject extends LinkedHashMap<String, Object> {
}
