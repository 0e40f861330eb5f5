/*
 * Builds one multipart/form-data POST to the file server URL and returns the response body as a
 * UTF-8 string. post writes the three text fields, then each file as its own part, then the
 * closing boundary, all on the same stream through writeField and writeFile, and finally reads the
 * reply with readAll. The order matters: every part opens with "--" plus the boundary, and only
 * the final "--boundary--" line ends the body.
 */
package com.pelretix.android.utils;

import com.pelretix.android.enumerate.HttpUrlEnum;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

/**
 * 文件服务请求: 以multipart/form-data方式把json和文件POST到文件服务器
 */
public class HttpRequestProcess {

	private static final String LINE_END = "\r\n";
	private static final String CHARSET = "UTF-8";

	private static HttpRequestProcess instance;

	private HttpRequestProcess() {
	}

	public static synchronized HttpRequestProcess getInstance() {
		if (instance == null) {
			instance = new HttpRequestProcess();
		}
		return instance;
	}

	/**
	 * 上传文件
	 * 
	 * @param files
	 *            要上传的文件
	 * @param json
	 *            请求参数json, 作为表单字段"json"
	 * @param method
	 *            接口方法, 作为表单字段"method"
	 * @param version
	 *            接口版本, 作为表单字段"version"
	 * @return 服务器返回的文本
	 * @throws IOException
	 *             网络错误
	 */
	public String post(List<File> files, String json, String method, String version) throws IOException {
		// A random boundary makes it unlikely that the marker appears inside a file's bytes and
		// cuts a part short.
		String boundary = "----FormBoundary" + UUID.randomUUID().toString().replace("-", "");
		HttpURLConnection conn = (HttpURLConnection) new URL(HttpUrlEnum.SERVER_FILE.getUrl()).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			writeField(out, boundary, "json", json);
			writeField(out, boundary, "method", method);
			writeField(out, boundary, "version", version);
			for (File file : files) {
				writeFile(out, boundary, "file", file);
			}
			out.write(("--" + boundary + "--" + LINE_END).getBytes(CHARSET));
			out.flush();
			// getInputStream sends what was written and waits for the reply, so every part and the
			// closing boundary must be written before it.
			out.close();

			return readAll(conn.getInputStream());
		} finally {
			// disconnect runs on both success and failure, so the connection is released even when
			// reading throws.
			conn.disconnect();
		}
	}

	private void writeField(DataOutputStream out, String boundary, String name, String value) throws IOException {
		// A null field is left out of the body entirely rather than sent as an empty part.
		if (value == null) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("--").append(boundary).append(LINE_END);
		sb.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_END);
		sb.append("Content-Type: text/plain; charset=").append(CHARSET).append(LINE_END);
		sb.append(LINE_END);
		// Each part ends with CRLF, so the next "--" boundary starts on its own line.
		sb.append(value).append(LINE_END);
		out.write(sb.toString().getBytes(CHARSET));
	}

	private void writeFile(DataOutputStream out, String boundary, String name, File file) throws IOException {
		StringBuilder sb = new StringBuilder();
		sb.append("--").append(boundary).append(LINE_END);
		// The file part carries the bare file name and a generic binary type. Its bytes are then
		// copied in 8 KB chunks, so a file is never held in memory whole.
		sb.append("Content-Disposition: form-data; name=\"").append(name).append("\"; filename=\"")
				.append(file.getName()).append("\"").append(LINE_END);
		sb.append("Content-Type: application/octet-stream").append(LINE_END);
		sb.append(LINE_END);
		out.write(sb.toString().getBytes(CHARSET));
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
		} finally {
			in.close();
		}
		// This CRLF separates the file data from the next boundary line.
		out.write(LINE_END.getBytes(CHARSET));
	}

	private String readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			// The whole reply is buffered and then decoded as UTF-8 at once, so a multi-byte
			// character split across two reads stays intact.
			return new String(bos.toByteArray(), CHARSET);
		} finally {
			in.close();
		}
	}
}
