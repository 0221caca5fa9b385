package com.soltelor.app.data.models;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamModelParcelTest {

    @Test
    public void examWithQuestionsAndAnswersComesBackFromAParcel() {
        AnswerModel answer = new AnswerModel(null, null, "1", "answer", null, "5", "7", null, "2", "1", "question", "voice", null, true, false);
        ExamQuestionModel question = new ExamQuestionModel(null, null, null, null, Collections.singletonList(answer), "5", "3", null, "2", "1", "question", "voice", "60");
        ExamModel exam = new ExamModel("5", "exam", "1", "2", "3", "4", "600", "70", null, "1", "0", Arrays.asList(question));
        Bundle args = new Bundle();
        args.putParcelable("exam", exam);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(ExamModel.class.getClassLoader());
        parcel.recycle();

        assertEquals(exam, read.getParcelable("exam"));
    }
}
