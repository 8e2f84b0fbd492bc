// Backend replacement for tests and the start command: the S3 object calls of the calibration upload (AwsDataDumpUtils), path-style under /s3.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * PUT /s3/{bucket}/{key} stores the object and HEAD /s3/{bucket}/{key} answers 200 or 404 from the
 * stored objects (the S3 client's putObject and doesObjectExist). Objects are kept in the state's
 * "s3" object as bucket, then key, then the content in Base64.
 */
final class S3Routes {
    private S3Routes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("PUT", "/s3/{bucket}/{key+}", request -> {
            JsonObject bucket = state.object("s3").getAsJsonObject(request.param("bucket"));
            // A missing bucket is made on the first PUT, while S3 answers a PUT to a bucket that
            // does not exist with 404 NoSuchBucket.
            if (bucket == null) {
                bucket = new JsonObject();
                state.object("s3").add(request.param("bucket"), bucket);
            }
            // The client signs its upload in chunks: "<hex size>;chunk-signature=...\r\n<data>\r\n".
            byte[] content = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(request.header("x-amz-content-sha256"))
                    ? unchunk(request.bytes) : request.bytes;
            bucket.addProperty(request.param("key"), Base64.getEncoder().encodeToString(content));
            return new BackendServer.Reply(200, "application/xml", new byte[0]);
        });

        server.route("HEAD", "/s3/{bucket}/{key+}", request -> {
            JsonObject bucket = state.object("s3").getAsJsonObject(request.param("bucket"));
            boolean found = bucket != null && bucket.has(request.param("key"));
            return new BackendServer.Reply(found ? 200 : 404, "application/xml", new byte[0]);
        });
    }

    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') lineEnd++;
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) break;
            content.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return content.toByteArray();
    }
}
