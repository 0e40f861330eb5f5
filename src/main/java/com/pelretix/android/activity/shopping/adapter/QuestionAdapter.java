/*
 * Feeds a ListView with product questions from a fixed list. Each row shows the question type in
 * brackets, the subject, the content and the reply. Rows are inflated once and then recycled, and
 * every text field is set on each call, so nothing carries over from a recycled row.
 */
package com.pelretix.android.activity.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.showapp.Questions;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

/**
 * 商品咨询列表适配器: 每行显示咨询类型、标题、内容和回复
 */
public class QuestionAdapter extends BaseAdapter
{
	private final Context context;

	/**
	 * Held as passed, not copied, so changes made to it appear only after the list view is told to
	 * refresh.
	 */
	private final List<Questions> questions;

	public QuestionAdapter(Context context, List<Questions> questions)
	{
		this.context = context;
		this.questions = questions;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so no row is requested.
		return questions == null ? 0 : questions.size();
	}

	@Override
	public Questions getItem(int position)
	{
		return questions.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.list_item_center_question, null);
		}

		TextView q_type = ViewHolder.get(view, R.id.q_type);
		TextView q_title = ViewHolder.get(view, R.id.q_title);
		TextView q_content = ViewHolder.get(view, R.id.q_content);
		TextView q_answer = ViewHolder.get(view, R.id.q_answer);

		Questions data = questions.get(position);

		// A null type gives an empty label rather than "[null]"; a type such as 尺码 shows as
		// "[尺码]".
		q_type.setText(data.getQuestionType() == null ? "" : "[" + data.getQuestionType() + "]");
		q_title.setText(data.getSubject());
		q_content.setText(data.getContent());
		q_answer.setText(data.getReply());

		return view;
	}
}
