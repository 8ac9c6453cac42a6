/*
 * Bridges ML Kit text recognition to scan callbacks and to a ScanSession. Built with callbacks and
 * a FoodScanner, accept takes a recognized Text and reports its raw string. It can then parse
 * nutrition facts line by line, and it reports labels from the scanner's primary KNNMatcher. Built
 * with a request, frame, page and error, invoke instead copies the page's content into the
 * session. The two roles share the four Object fields, so each method fits only an instance from
 * its matching constructor.
 */
package app.nutrition.ocr;

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher;

import app.util.AssetNames;

import android.util.Pair;

import com.google.mlkit.vision.text.Text;

import app.food.FoodScanner;

import matching.WeightedLabel;

import results.IconResult;

import kotlin.collections.CollectionsKt;
import shared.EmptyResults;

import tasks.ResultConsumer;

import checks.Intrinsics;

import keywords.KeywordSource;

import model.NutritionBuilder;

import parsing.NutritionParser;

import media.FrameData;
import media.Page;

import serving.ParsedServing;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class TextRecognitionHandler implements actions.Action, ResultConsumer {

    // The four fields hold different values depending on the constructor used.
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * In the callback role, true makes accept parse nutrition facts and call
     * onNutritionFactsDetection.
     */
    public final boolean flag;

    /**
     * Page-role constructor; invoke later reads the Page stored in third.
     */
    public TextRecognitionHandler(PageRequest config, FrameData job, Page layout, IOException error, boolean flag) {
        this.first = config;
        this.second = job;
        this.third = layout;
        this.fourth = error;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        // These casts match the fields set by the callback-role constructor.
        Function1 onTextRecognized = (Function1) this.first;
        Function1 onOCRResult = (Function1) this.second;
        Function1 onNutritionFactsDetection = (Function1) this.third;
        FoodScanner scanner = (FoodScanner) this.fourth;
        Text visionText = (Text) obj;
        Intrinsics.requireParam(onTextRecognized, "$onTextRecognized");
        Intrinsics.requireParam(onOCRResult, "$onOCRResult");
        Intrinsics.requireParam(onNutritionFactsDetection, "$onNutritionFactsDetection");
        Intrinsics.requireParam(scanner, "this$0");
        String resultText = visionText.getText();
        Intrinsics.requireValue(resultText, "it.text");
        // The raw text is reported first, even when empty, before any parsing or matching.
        onTextRecognized.invoke(resultText);
        boolean isEmpty = resultText.length() == 0;
        EmptyResults emptyResults = EmptyResults.INSTANCE;
        boolean detectNutrition = this.flag;
        // For empty text the OCR callback gets the shared EmptyResults instance and, with
        // detection on, the nutrition callback gets null. Here the OCR callback runs first, while
        // on the non-empty path the nutrition callback comes first.
        if (isEmpty) {
            onOCRResult.invoke(emptyResults);
            if (detectNutrition) {
                onNutritionFactsDetection.invoke(null);
            }
        } else {
            if (detectNutrition) {
                // Each line of each block is tested against five keyword groups in order:
                // calories, carbs, serving size, fat, protein. A continue inside a group skips the
                // later groups for that line only and moves on to the next line.
                NutritionParser nutritionParser = scanner.nutritionParser;
                nutritionParser.getClass();
                NutritionBuilder nutritionBuilder = new NutritionBuilder();
                Iterable<Text.TextBlock> textBlocks = visionText.getTextBlocks();
                Intrinsics.requireValue(textBlocks, "visionText.textBlocks");
                for (Text.TextBlock textBlock : textBlocks) {
                    // Null blocks and lines are skipped instead of ending the parse.
                    if (textBlock == null) {
                        continue;
                    }
                    Iterable<Text.Line> lines = textBlock.getLines();
                    Intrinsics.requireValue(lines, "textBlock.lines");
                    for (Text.Line line : lines) {
                        if (line == null) {
                            continue;
                        }
                        ((KeywordSource) nutritionParser.converter).getClass();
                        List<String> listOf = AssetNames.listOf("calories");
                        String text = line.getText();
                        Intrinsics.requireValue(text, "line.text");
                        IconResult icon = NutritionParser.match(text, listOf);
                        if (((Boolean) icon.found).booleanValue()) {
                            Double parseAmount = NutritionParser.parseAmount(NutritionParser.normalize(NutritionParser.extractLineText(line, visionText)), (String) icon.keyword, false);
                            // A later calorie line replaces an earlier value. Once a value exists,
                            // a line that yields no number is ignored and the remaining groups for
                            // that line are skipped. While calories is still null, a failed parse
                            // leaves it null and the checks go on.
                            if (parseAmount == null && nutritionBuilder.calories != null) {
                                continue;
                            }
                            nutritionBuilder.calories = parseAmount;
                        }
                        ((KeywordSource) nutritionParser.converter).getClass();
                        List<String> listOf2 = AssetNames.listOf(new String[]{"carbs", "total carbs", "carbohydrates", "total carbohydrates"});
                        String text2 = line.getText();
                        Intrinsics.requireValue(text2, "line.text");
                        IconResult carbsMatch = NutritionParser.match(text2, listOf2);
                        if (((Boolean) carbsMatch.found).booleanValue()) {
                            Double parseAmount2 = NutritionParser.parseAmount(NutritionParser.normalize(NutritionParser.extractLineText(line, visionText)), (String) carbsMatch.keyword, true);
                            // An unparsed carbs line skips the serving, fat and protein checks for
                            // that line. A parsed one overwrites any earlier carbs value, so the
                            // last parsed line wins.
                            if (parseAmount2 == null) {
                                continue;
                            }
                            nutritionBuilder.carbs = parseAmount2.doubleValue();
                        }
                        ((KeywordSource) nutritionParser.converter).getClass();
                        List<String> listOf3 = AssetNames.listOf(new String[]{"serving size", "size", "per"});
                        String text3 = line.getText();
                        Intrinsics.requireValue(text3, "line.text");
                        IconResult icon3 = NutritionParser.match(text3, listOf3);
                        if (((Boolean) icon3.found).booleanValue()) {
                            String normalizedText = NutritionParser.normalize(NutritionParser.extractLineText(line, visionText));
                            String keyword = (String) icon3.keyword;
                            // The keyword is inserted as regex text. The pattern expects the
                            // keyword, a label up to an opening parenthesis, then parenthesized
                            // text. For "serving size 1 cup (240ml)" with keyword "serving size",
                            // group 2 trims to "1 cup" and group 3 to "240ml".
                            Pattern compile = Pattern.compile("(" + keyword + ")([^(]+)\\(([^)]+)\\)");
                            // Lowercasing lets "Serving Size" on the label match the lowercase
                            // keyword.
                            String lowerCase = normalizedText.toLowerCase();
                            Intrinsics.requireValue(lowerCase, "this as java.lang.String).toLowerCase()");
                            Matcher matcher = compile.matcher(lowerCase);
                            ParsedServing servingData;
                            if (matcher.find()) {
                                String group = matcher.group(2);
                                String trim;
                                if (group == null) {
                                    trim = null;
                                } else {
                                    trim = StringsKt.trim(group).toString();
                                }
                                if (trim != null) {
                                    String group2 = matcher.group(3);
                                    String trimmedGroup2;
                                    String prepend;
                                    if (group2 != null && (trimmedGroup2 = StringsKt.trim(group2).toString()) != null) {
                                        // Because "(" is prepended, a digit is never found at
                                        // index 0, and the unit becomes whatever follows the last
                                        // digit.
                                        prepend = kotlin.jvm.internal.Intrinsics.stringPlus("(", trimmedGroup2);
                                    } else {
                                        prepend = null;
                                    }
                                    if (prepend != null) {
                                        // index of the first digit, or -1
                                        int length = prepend.length();
                                        int start = 0;
                                        while (true) {
                                            if (start >= length) {
                                                start = -1;
                                                break;
                                            }
                                            if (Character.isDigit(prepend.charAt(start))) {
                                                break;
                                            }
                                            start++;
                                        }
                                        // No digit inside the parentheses means no serving data,
                                        // so the fat and protein checks for this line are skipped.
                                        if (start != -1) {
                                            // index of the last digit, or -1
                                            int end = prepend.length() - 1;
                                            lastDigit: {
                                                if (end >= 0) {
                                                    while (true) {
                                                        int previous = end - 1;
                                                        if (Character.isDigit(prepend.charAt(end))) {
                                                            break lastDigit;
                                                        }
                                                        if (previous < 0) {
                                                            break;
                                                        }
                                                        end = previous;
                                                    }
                                                }
                                                end = -1;
                                            }
                                            if (end != -1) {
                                                // End becomes exclusive. For "(240ml", start 1 and
                                                // end 4 give amount text "240" and unit "ml". For
                                                // "(1.5 oz", the amount is "1.5" and the unit " oz"
                                                // keeps its leading space.
                                                end++;
                                                String amountText = prepend.substring(start, end);
                                                Intrinsics.requireValue(amountText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                // Text between the digits that is not a number, such
                                                // as "2-3", gives a null amount while the label and
                                                // unit are still kept.
                                                Double amount = StringsKt.toDoubleOrNull(amountText);
                                                String unit = prepend.substring(end);
                                                Intrinsics.requireValue(unit, "this as java.lang.String).substring(startIndex)");
                                                servingData = new ParsedServing(trim, amount, unit);
                                            } else {
                                                servingData = null;
                                            }
                                        } else {
                                            servingData = null;
                                        }
                                    } else {
                                        servingData = null;
                                    }
                                } else {
                                    servingData = null;
                                }
                            } else {
                                // Fallback when there is no parenthesized form: it captures text
                                // that starts with whitespace, optional digits and whitespace and
                                // runs up to the keyword. That text becomes the label alone, with
                                // no amount or unit.
                                Pattern compile5 = Pattern.compile(Intrinsics.concat("(\\s\\d*\\s.+)", keyword));
                                String lowerCase2 = normalizedText.toLowerCase();
                                Intrinsics.requireValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                                Matcher matcher2 = compile5.matcher(lowerCase2);
                                if (matcher2.find()) {
                                    String group3 = matcher2.group(1);
                                    Intrinsics.requireNonNull(group3);
                                    servingData = new ParsedServing(StringsKt.trim(group3).toString(), null, null);
                                } else {
                                    servingData = null;
                                }
                            }
                            // Without serving data the fat and protein checks for this line are
                            // skipped.
                            if (servingData == null) {
                                continue;
                            }
                            StringsKt.trim(servingData.label).toString();
                            // A fallback match writes null to both fields, which clears values
                            // taken from an earlier serving line.
                            nutritionBuilder.servingAmount = servingData.amount;
                            nutritionBuilder.servingUnit = servingData.unit;
                        }
                        ((KeywordSource) nutritionParser.converter).getClass();
                        List<String> listOf4 = AssetNames.listOf(new String[]{"total fat", "fat"});
                        String text4 = line.getText();
                        Intrinsics.requireValue(text4, "line.text");
                        IconResult fatMatch = NutritionParser.match(text4, listOf4);
                        // Fat comes from the first line that parses; later fat lines are not
                        // parsed. A fat line that fails to parse skips the protein check.
                        if (nutritionBuilder.fat == null && ((Boolean) fatMatch.found).booleanValue()) {
                            Double parseAmount3 = NutritionParser.parseAmount(NutritionParser.normalize(NutritionParser.extractLineText(line, visionText)), (String) fatMatch.keyword, true);
                            if (parseAmount3 == null) {
                                continue;
                            }
                            nutritionBuilder.fat = parseAmount3.doubleValue();
                        }
                        ((KeywordSource) nutritionParser.converter).getClass();
                        List<String> listOf5 = AssetNames.listOf(new String[]{"protein", "total protein"});
                        String text5 = line.getText();
                        Intrinsics.requireValue(text5, "line.text");
                        IconResult protMatch = NutritionParser.match(text5, listOf5);
                        if (((Boolean) protMatch.found).booleanValue()) {
                            Double parseAmount4 = NutritionParser.parseAmount(NutritionParser.normalize(NutritionParser.extractLineText(line, visionText)), (String) protMatch.keyword, true);
                            // Protein keeps the last parsed value; an unparsed protein line leaves
                            // the earlier one in place.
                            if (parseAmount4 != null) {
                                nutritionBuilder.protein = parseAmount4.doubleValue();
                            }
                        }
                    }
                }
                // The nutrition callback gets null when none of the six fields was set. Otherwise
                // it gets the builder with whatever was found, so partial results are reported.
                onNutritionFactsDetection.invoke((nutritionBuilder.servingAmount == null && nutritionBuilder.servingUnit == null && nutritionBuilder.calories == null && nutritionBuilder.fat == null && nutritionBuilder.carbs == null && nutritionBuilder.protein == null) ? null : nutritionBuilder);
            }
            // The OCR callback runs exactly once on this path: with EmptyResults when there is no
            // primary matcher or no match, otherwise with the converted list.
            if (scanner.getModelHolder().knnMatcherPrimary == null) {
                onOCRResult.invoke(emptyResults);
                return;
            }
            KNNMatcher knnMatcher = scanner.getModelHolder().knnMatcherPrimary;
            Intrinsics.requireNonNull(knnMatcher);
            String resultText3 = visionText.getText();
            Intrinsics.requireValue(resultText3, "it.text");
            // The whole recognized text is matched, not single lines.
            List<Pair<String, Float>> matchText = knnMatcher.a(resultText3);
            if (matchText.isEmpty()) {
                onOCRResult.invoke(emptyResults);
                return;
            }
            // For a list the capacity is its size; 10 applies only to iterables that are not
            // collections.
            int capacity = CollectionsKt.collectionSizeOrDefault(matchText, 10);
            ArrayList arrayList = new ArrayList(capacity);
            // Each pair becomes a WeightedLabel with its string and float weight, in the order the
            // matcher returned.
            for (Pair<String, Float> pair : matchText) {
                Object obj2 = pair.first;
                Intrinsics.requireValue(obj2, "pair.first");
                String str2 = (String) obj2;
                Object obj3 = pair.second;
                Intrinsics.requireValue(obj3, "pair.second");
                arrayList.add(new WeightedLabel(str2, ((Number) obj3).floatValue()));
            }
            onOCRResult.invoke(arrayList);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Page role: copies the page's content into the session, replacing any earlier content. An
        // argument that is not a ScanSession throws ClassCastException.
        Page page = (Page) this.third;
        ScanSession session = (ScanSession) ((ResultHolder) obj);
        session.getClass();
        session.pageContent = page.content;
    }

    /**
     * Callback-role constructor. Parameter order differs from field order: the flag comes third
     * and the scanner last.
     */
    public TextRecognitionHandler(Function1 onTextRecognized, Function1 onOCRResult, boolean detectNutrition, Function1 onNutritionFactsDetection, FoodScanner scanner) {
        this.first = onTextRecognized;
        this.second = onOCRResult;
        this.flag = detectNutrition;
        this.third = onNutritionFactsDetection;
        this.fourth = scanner;
    }
}
