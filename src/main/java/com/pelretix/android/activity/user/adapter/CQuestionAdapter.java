/*
 * Shows customer questions with their type, subject, content and reply. Each call to getView
 * inflates a new row and fills it from the QuestionData at that position.
 */
package com.pelretix.android.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.question.QuestionData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

public class CQuestionAdapter extends BaseAdapter
{	
	private final Context context;

	private final List<QuestionData> questions;

	public CQuestionAdapter(Context context, List<QuestionData> questions)
	{
		this.context = context;
		this.questions = questions;
	}

	@Override
	public int getCount()
	{	
		return questions.size();
	}

	@Override
	public QuestionData getItem(int position)
	{	
		return questions.get(position);
	}

	@Override
	public long getItemId(int position)
	{	
		// Every row reports id 0.
		return 0;
	}	

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater=LayoutInflater.from(context);
		
		// A new row is inflated on each call and convertView is ignored, so no stale content
		// carries over from a recycled row.
		View view=inflater.inflate(R.layout.list_item_center_question, null);
		
		TextView q_type=ViewHolder.get(view, R.id.q_type);
		TextView q_title=ViewHolder.get(view, R.id.q_title);
		TextView q_content=ViewHolder.get(view, R.id.q_content);
		TextView q_answer=ViewHolder.get(view, R.id.q_answer);
		
		QuestionData data=questions.get(position);
		
		// The type is wrapped in brackets, for example "[T]".
		q_type.setText("["+data.getQuestionType()+"]");
		
		q_title.setText(data.getSubject());
		
		q_content.setText(data.getContent());
		
		q_answer.setText(data.getReply());
		
		return view;
	}
}
