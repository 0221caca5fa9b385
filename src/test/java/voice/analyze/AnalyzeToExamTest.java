package voice.analyze;

import static org.junit.Assert.assertEquals;

import app.exam.StartExamFragmentArgs;

import com.soltelor.app.data.enums.ExamType;

import directions.MemorizeNavDirections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeToExamTest {

    @Test
    public void examScreenReadsTheExamTheAnalysisOpens() {
        StartExamFragmentArgs args = StartExamFragmentArgs.fromBundle(
                MemorizeNavDirections.openExam(ExamType.PAGE_OF_COURSE, 12, 604, 36).getArguments());
        assertEquals(ExamType.PAGE_OF_COURSE.getValue(), args.examType);
        assertEquals("12", args.typeId);
        assertEquals(604, args.page);
    }
}
