/*
 * Adds no fields, so it carries only what ResponseBase declares.
 */
package com.pelretix.android.bean.response.login;

import com.pelretix.android.bean.ResponseBase;

public class ResetPwdResponse extends ResponseBase{

}
