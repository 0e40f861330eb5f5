/*
 * Posts JSON plus files on a worker thread and reports back through a Handler. The response text,
 * or on IOException the exception text, goes into an FSShoppintHttpResponse carrying the caller's
 * tag, which is sent as msg.obj.
 */
package com.pelretix.android.utils.runnable;

import android.os.Handler;
import android.os.Message;

import com.pelretix.android.bean.FSShoppintHttpResponse;
import com.pelretix.android.utils.HttpRequestProcess;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * http请求服务的线程。请求结果用handle传递
 * 附带文件
 * 
 *
 *
 */
public class FileHttpRunnable implements Runnable{
	private String json;
	private Handler handler;
	private String tag;
	private List<File> files;
	private String method;
	private String version;
	
	public FileHttpRunnable(List<File> files, String json,String tag,Handler handler,String method,String version){
		this.files = files;
		this.json = json;
		this.tag = tag;
		this.handler = handler;
		this.method = method;
		this.version = version;
	}

	@Override
	public void run() {
		FSShoppintHttpResponse response = new FSShoppintHttpResponse();
		response.tag = tag;
		Message msg = new Message();
		try {
			response.json = HttpRequestProcess.getInstance().post(files,json,method,version);
			// A result of 0 marks success; the IOException branch sets 2 and puts the exception
			// string in json in place of a body.
			response.result = 0;
			msg.obj = response;
		} catch (IOException e) {
			e.printStackTrace();
			response.json = e.toString();
			response.result = 2;
			msg.obj = response;
		}finally{
			// The finally block sends one message per run. If post throws something other than
			// IOException, the message still goes out without json or result set here, and the
			// exception then propagates.
			msg.obj = response;
			handler.sendMessage(msg);			
		}
	}

	public List<File> getFiles() {
		return files;
	}

	public void setFiles(List<File> files) {
		this.files = files;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}


}
