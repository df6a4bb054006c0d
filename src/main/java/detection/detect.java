/*
 * Holds the term constructors and constant terms that the package's strategies read, builds them
 * from a Context's term factory, and offers a command-line entry point. Every field is static and
 * null until init runs, so init must come before any strategy is invoked. A later init overwrites
 * all fields with terms from the newer factory, for every caller in the JVM. main calls init,
 * wraps the command-line arguments into a string list headed by the program name, runs detect_0_0
 * on it, and turns the outcome into the process exit code.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/**
 * The main class: the constructors and constants that every strategy of this package reads, and the
 * command line, which runs detect_0_0 on {@code ["detect", arg1, ...]}.
 */
public class detect 
{ 
  /**
   * Each constructor field is named _cons, then the constructor name, then its arity, matching the
   * arguments given to makeConstructor in initConstructors. Strategies compare a term's
   * constructor against these fields by reference, as is$Removable$Inverse$Prop_0_2 does for Att,
   * Name and DeclType, so a field must be the same object the terms were built with.
   */
  public static IStrategoConstructor _consAbbrAnnotationTest_0;
  public static IStrategoConstructor _consAbbrConsumeStep_0;
  public static IStrategoConstructor _consAbbrContextStep_0;
  public static IStrategoConstructor _consAbbrFwdStep_1;
  public static IStrategoConstructor _consAbbrIndexStep_1;
  public static IStrategoConstructor _consAbbrListTest_0;
  public static IStrategoConstructor _consAbbrPath_1;
  public static IStrategoConstructor _consAbbrStep_2;
  public static IStrategoConstructor _consAbbrTupleTest_0;
  public static IStrategoConstructor _consAbsPath_1;
  public static IStrategoConstructor _consAbstractSubType_3;
  public static IStrategoConstructor _consAbstractType_2;
  public static IStrategoConstructor _consAddition_1;
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
  public static IStrategoConstructor _consAnnotationTest_0;
  public static IStrategoConstructor _consAPath_1;
  public static IStrategoConstructor _consApplication_2;
  public static IStrategoConstructor _consAtt_3;
  public static IStrategoConstructor _consAxisAnnotation_0;
  public static IStrategoConstructor _consAxisChild_0;
  public static IStrategoConstructor _consAxisChildIndexed_1;
  public static IStrategoConstructor _consAxisDescendant_0;
  public static IStrategoConstructor _consAxisDescendantOrSelf_0;
  public static IStrategoConstructor _consAxisSelf_0;
  public static IStrategoConstructor _consCall_2;
  public static IStrategoConstructor _consComp_0;
  public static IStrategoConstructor _consConcatenation_2;
  public static IStrategoConstructor _consConsTest_0;
  public static IStrategoConstructor _consCritical_0;
  public static IStrategoConstructor _consDeclType_1;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consDQuoted_1;
  public static IStrategoConstructor _consDR_DUMMY_0;
  public static IStrategoConstructor _consEntity_3;
  public static IStrategoConstructor _consEntityNoSuper_2;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consFwdStep_2;
  public static IStrategoConstructor _consGenericSort_2;
  public static IStrategoConstructor _consGeq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consId_0;
  public static IStrategoConstructor _consIdAnno_0;
  public static IStrategoConstructor _consIdentity_0;
  public static IStrategoConstructor _consIndexed_0;
  public static IStrategoConstructor _consIntTest_0;
  public static IStrategoConstructor _consInverse_2;
  public static IStrategoConstructor _consInverseAnno_2;
  public static IStrategoConstructor _consLeq_2;
  public static IStrategoConstructor _consListTest_0;
  public static IStrategoConstructor _consLiteral_1;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consMaxCard_1;
  public static IStrategoConstructor _consMinCard_1;
  public static IStrategoConstructor _consMinus_2;
  public static IStrategoConstructor _consMM_1;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consModule_2;
  public static IStrategoConstructor _consMove_1;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consName_1;
  public static IStrategoConstructor _consNameTest_1;
  public static IStrategoConstructor _consNeq_2;
  public static IStrategoConstructor _consNotNull_0;
  public static IStrategoConstructor _consNotNullAnno_0;
  public static IStrategoConstructor _consNumeric_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consPlus_2;
  public static IStrategoConstructor _consPredicate_2;
  public static IStrategoConstructor _consPrimType_1;
  public static IStrategoConstructor _consProperty_4;
  public static IStrategoConstructor _consRef_0;
  public static IStrategoConstructor _consRemoval_0;
  public static IStrategoConstructor _consRemoval_1;
  public static IStrategoConstructor _consRootPath_0;
  public static IStrategoConstructor _consSection_2;
  public static IStrategoConstructor _consSimple_0;
  public static IStrategoConstructor _consSimpleSort_1;
  public static IStrategoConstructor _consSQuoted_1;
  /**
   * The lower-case stderr constructor takes no arguments; const13 wraps it in a nullary
   * application.
   */
  public static IStrategoConstructor _consstderr_0;
  public static IStrategoConstructor _consStep_2;
  public static IStrategoConstructor _consStringTest_0;
  public static IStrategoConstructor _consSubstitution_1;
  public static IStrategoConstructor _consSubType_3;
  public static IStrategoConstructor _consTransformation_3;
  public static IStrategoConstructor _consTupleTest_0;
  public static IStrategoConstructor _consType_2;
  public static IStrategoConstructor _consUMinus_1;
  public static IStrategoConstructor _consUnion_2;
  public static IStrategoConstructor _consWeight_1;
  public static IStrategoConstructor _consWildcard_0;

  /**
   * Constant terms, filled by initConstants. The numeric suffixes do not follow the values: const0
   * is the int 1 and const2 is the int 0, so a constant's value must be looked up where it is
   * assigned, not inferred from its name.
   */
  public static IStrategoTerm const0;
  public static IStrategoTerm const2;
  public static IStrategoTerm const3;
  public static IStrategoTerm const4;
  public static IStrategoTerm const5;
  public static IStrategoTerm const7;
  public static IStrategoTerm const8;
  public static IStrategoTerm const9;
  public static IStrategoTerm const10;
  public static IStrategoTerm const11;
  public static IStrategoTerm const13;
  public static IStrategoTerm const14;
  public static IStrategoTerm const15;
  public static IStrategoTerm const16;
  public static IStrategoTerm const17;
  public static IStrategoTerm const18;
  public static IStrategoTerm const19;
  public static IStrategoTerm const20;
  public static IStrategoTerm const22;
  public static IStrategoTerm const23;
  public static IStrategoTerm const24;
  public static IStrategoTerm const25;
  public static IStrategoTerm const26;
  public static IStrategoTerm const27;
  public static IStrategoTerm const28;
  public static IStrategoTerm const29;
  public static IStrategoTerm const30;
  public static IStrategoTerm const32;
  public static IStrategoTerm const33;
  public static IStrategoTerm const34;
  public static IStrategoTerm const35;
  public static IStrategoTerm const37;
  public static IStrategoTerm const38;
  public static IStrategoTerm const41;
  public static IStrategoTerm const43;
  public static IStrategoTerm const45;
  public static IStrategoTerm const46;
  public static IStrategoTerm const47;
  public static IStrategoTerm const48;
  public static IStrategoTerm const49;
  public static IStrategoTerm const50;
  public static IStrategoTerm const51;
  public static IStrategoTerm const52;
  public static IStrategoTerm const53;
  /**
   * Named constants hold ready-made applications and lists built from the constructors above, so
   * strategies can compare against them or return them without building new terms.
   */
  public static IStrategoTerm constAPath0;
  public static IStrategoTerm constAbbrConsumeStep0;
  public static IStrategoTerm constAbbrFwdStep1;
  public static IStrategoTerm constAbbrIndexStep0;
  public static IStrategoTerm constAnnotationTest0;
  public static IStrategoTerm constAxisAnnotation0;
  public static IStrategoTerm constAxisChild0;
  public static IStrategoTerm constComp0;
  public static IStrategoTerm constCons3;
  public static IStrategoTerm constCons4;
  public static IStrategoTerm constCons5;
  public static IStrategoTerm constCons6;
  public static IStrategoTerm constCons8;
  public static IStrategoTerm constCritical0;
  public static IStrategoTerm constFwdStep0;
  public static IStrategoTerm constFwdStep1;
  public static IStrategoTerm constId0;
  public static IStrategoTerm constIndexed0;
  public static IStrategoTerm constListTest0;
  public static IStrategoTerm constMaxCard0;
  public static IStrategoTerm constMaxCard1;
  public static IStrategoTerm constMinCard0;
  public static IStrategoTerm constMinCard1;
  public static IStrategoTerm constNil0;
  public static IStrategoTerm constNotNull0;
  public static IStrategoTerm constPredicate0;
  public static IStrategoTerm constRef0;
  public static IStrategoTerm constRemoval0;
  public static IStrategoTerm constTupleTest0;
  public static IStrategoTerm constWildcard0;

  /**
   * Fills the constructor and constant fields. It must run before any strategy; calling it again is
   * safe and leaves the Context's config and dynamic-rule tables as they are.
   */
  public static void init(Context context)
  {
    // Both helpers build from this one factory, so every constructor and constant comes from the
    // same factory the context uses.
    ITermFactory termFactory = context.getFactory();
    // Constructors must be made first. initConstants builds applications such as constComp0 from
    // the _cons fields, and running it earlier would hand null constructors to makeAppl.
    initConstructors(termFactory);
    initConstants(termFactory);
  }

  /**
   * Assigns each constructor field once from a name and an arity. The field suffixes must stay in
   * step with these arities, since nothing checks them.
   */
  private static void initConstructors(ITermFactory termFactory)
  {
    _consAbbrAnnotationTest_0 = termFactory.makeConstructor("AbbrAnnotationTest", 0);
    _consAbbrConsumeStep_0 = termFactory.makeConstructor("AbbrConsumeStep", 0);
    _consAbbrContextStep_0 = termFactory.makeConstructor("AbbrContextStep", 0);
    _consAbbrFwdStep_1 = termFactory.makeConstructor("AbbrFwdStep", 1);
    _consAbbrIndexStep_1 = termFactory.makeConstructor("AbbrIndexStep", 1);
    _consAbbrListTest_0 = termFactory.makeConstructor("AbbrListTest", 0);
    _consAbbrPath_1 = termFactory.makeConstructor("AbbrPath", 1);
    _consAbbrStep_2 = termFactory.makeConstructor("AbbrStep", 2);
    _consAbbrTupleTest_0 = termFactory.makeConstructor("AbbrTupleTest", 0);
    _consAbsPath_1 = termFactory.makeConstructor("AbsPath", 1);
    _consAbstractSubType_3 = termFactory.makeConstructor("AbstractSubType", 3);
    _consAbstractType_2 = termFactory.makeConstructor("AbstractType", 2);
    _consAddition_1 = termFactory.makeConstructor("Addition", 1);
    _consAnd_2 = termFactory.makeConstructor("And", 2);
    _consAnnoAbbrFwdStep_1 = termFactory.makeConstructor("AnnoAbbrFwdStep", 1);
    _consAnnotationTest_0 = termFactory.makeConstructor("AnnotationTest", 0);
    _consAPath_1 = termFactory.makeConstructor("APath", 1);
    _consApplication_2 = termFactory.makeConstructor("Application", 2);
    _consAtt_3 = termFactory.makeConstructor("Att", 3);
    _consAxisAnnotation_0 = termFactory.makeConstructor("AxisAnnotation", 0);
    _consAxisChild_0 = termFactory.makeConstructor("AxisChild", 0);
    _consAxisChildIndexed_1 = termFactory.makeConstructor("AxisChildIndexed", 1);
    _consAxisDescendant_0 = termFactory.makeConstructor("AxisDescendant", 0);
    _consAxisDescendantOrSelf_0 = termFactory.makeConstructor("AxisDescendantOrSelf", 0);
    _consAxisSelf_0 = termFactory.makeConstructor("AxisSelf", 0);
    _consCall_2 = termFactory.makeConstructor("Call", 2);
    _consComp_0 = termFactory.makeConstructor("Comp", 0);
    _consConcatenation_2 = termFactory.makeConstructor("Concatenation", 2);
    _consConsTest_0 = termFactory.makeConstructor("ConsTest", 0);
    _consCritical_0 = termFactory.makeConstructor("Critical", 0);
    _consDeclType_1 = termFactory.makeConstructor("DeclType", 1);
    _consDiv_2 = termFactory.makeConstructor("Div", 2);
    _consDQuoted_1 = termFactory.makeConstructor("DQuoted", 1);
    _consDR_DUMMY_0 = termFactory.makeConstructor("DR_DUMMY", 0);
    _consEntity_3 = termFactory.makeConstructor("Entity", 3);
    _consEntityNoSuper_2 = termFactory.makeConstructor("EntityNoSuper", 2);
    _consEq_2 = termFactory.makeConstructor("Eq", 2);
    _consFwdStep_2 = termFactory.makeConstructor("FwdStep", 2);
    _consGenericSort_2 = termFactory.makeConstructor("GenericSort", 2);
    _consGeq_2 = termFactory.makeConstructor("Geq", 2);
    _consGt_2 = termFactory.makeConstructor("Gt", 2);
    _consId_0 = termFactory.makeConstructor("Id", 0);
    _consIdAnno_0 = termFactory.makeConstructor("IdAnno", 0);
    _consIdentity_0 = termFactory.makeConstructor("Identity", 0);
    _consIndexed_0 = termFactory.makeConstructor("Indexed", 0);
    _consIntTest_0 = termFactory.makeConstructor("IntTest", 0);
    _consInverse_2 = termFactory.makeConstructor("Inverse", 2);
    _consInverseAnno_2 = termFactory.makeConstructor("InverseAnno", 2);
    _consLeq_2 = termFactory.makeConstructor("Leq", 2);
    _consListTest_0 = termFactory.makeConstructor("ListTest", 0);
    _consLiteral_1 = termFactory.makeConstructor("Literal", 1);
    _consLt_2 = termFactory.makeConstructor("Lt", 2);
    _consMaxCard_1 = termFactory.makeConstructor("MaxCard", 1);
    _consMinCard_1 = termFactory.makeConstructor("MinCard", 1);
    _consMinus_2 = termFactory.makeConstructor("Minus", 2);
    _consMM_1 = termFactory.makeConstructor("MM", 1);
    _consMod_2 = termFactory.makeConstructor("Mod", 2);
    _consModule_2 = termFactory.makeConstructor("Module", 2);
    _consMove_1 = termFactory.makeConstructor("Move", 1);
    _consMul_2 = termFactory.makeConstructor("Mul", 2);
    _consName_1 = termFactory.makeConstructor("Name", 1);
    _consNameTest_1 = termFactory.makeConstructor("NameTest", 1);
    _consNeq_2 = termFactory.makeConstructor("Neq", 2);
    _consNotNull_0 = termFactory.makeConstructor("NotNull", 0);
    _consNotNullAnno_0 = termFactory.makeConstructor("NotNullAnno", 0);
    _consNumeric_1 = termFactory.makeConstructor("Numeric", 1);
    _consOr_2 = termFactory.makeConstructor("Or", 2);
    _consPlus_2 = termFactory.makeConstructor("Plus", 2);
    _consPredicate_2 = termFactory.makeConstructor("Predicate", 2);
    _consPrimType_1 = termFactory.makeConstructor("PrimType", 1);
    _consProperty_4 = termFactory.makeConstructor("Property", 4);
    _consRef_0 = termFactory.makeConstructor("Ref", 0);
    // The name Removal is made with arity 0 here and with arity 1 on the next line, giving two
    // separate constructors. constRemoval0 uses the nullary one.
    _consRemoval_0 = termFactory.makeConstructor("Removal", 0);
    _consRemoval_1 = termFactory.makeConstructor("Removal", 1);
    _consRootPath_0 = termFactory.makeConstructor("RootPath", 0);
    _consSection_2 = termFactory.makeConstructor("Section", 2);
    _consSimple_0 = termFactory.makeConstructor("Simple", 0);
    _consSimpleSort_1 = termFactory.makeConstructor("SimpleSort", 1);
    _consSQuoted_1 = termFactory.makeConstructor("SQuoted", 1);
    _consstderr_0 = termFactory.makeConstructor("stderr", 0);
    _consStep_2 = termFactory.makeConstructor("Step", 2);
    _consStringTest_0 = termFactory.makeConstructor("StringTest", 0);
    _consSubstitution_1 = termFactory.makeConstructor("Substitution", 1);
    _consSubType_3 = termFactory.makeConstructor("SubType", 3);
    _consTransformation_3 = termFactory.makeConstructor("Transformation", 3);
    _consTupleTest_0 = termFactory.makeConstructor("TupleTest", 0);
    _consType_2 = termFactory.makeConstructor("Type", 2);
    _consUMinus_1 = termFactory.makeConstructor("UMinus", 1);
    _consUnion_2 = termFactory.makeConstructor("Union", 2);
    _consWeight_1 = termFactory.makeConstructor("Weight", 1);
    _consWildcard_0 = termFactory.makeConstructor("Wildcard", 0);
  }

  private static void initConstants(ITermFactory termFactory)
  {
    // constNil0 is the empty list. In the integer constants that follow, const11 is 2 and const2
    // is 0, the divisor and expected remainder that is$Even_0_0 uses.
    constNil0 = termFactory.makeList();
    const0 = termFactory.makeInt(1);
    const2 = termFactory.makeInt(0);
    const11 = termFactory.makeInt(2);
    const24 = termFactory.makeInt(5);
    const26 = termFactory.makeInt(3);
    const29 = termFactory.makeInt(4);
    const35 = termFactory.makeInt(1000);
    // Real constants. const22 (0.0) is the value get$Weight$Bound_0_0 returns when no weight bound
    // is stored.
    const22 = termFactory.makeReal(0.0);
    const23 = termFactory.makeReal(0.3);
    const25 = termFactory.makeReal(1.0);
    const27 = termFactory.makeReal(0.4);
    const28 = termFactory.makeReal(0.5);
    const30 = termFactory.makeReal(0.8);
    const48 = termFactory.makeReal(0.1);
    const49 = termFactory.makeReal(0.01);
    const50 = termFactory.makeReal(0.0001);
    const51 = termFactory.makeReal(0.00000001);
    // String constants. const5 is the annotation name that is$Removable$Inverse$Prop_0_2 looks up
    // with get$Att$Ann_0_1.
    const3 = termFactory.makeString("MaxCard");
    const4 = termFactory.makeString("NotNull");
    const5 = termFactory.makeString("Inverse");
    const7 = termFactory.makeString("Optional");
    const8 = termFactory.makeString("Set");
    const9 = termFactory.makeString("List");
    const10 = termFactory.makeString("MinCard");
    // const14 is the message that lifted15, lifted16 and lifted156 log at level Critical before
    // they exit.
    const14 = termFactory.makeString("Internal error: a step that must succeed failed");
    const15 = termFactory.makeString("ProgressIndicatorCounter");
    const16 = termFactory.makeString("aux-ProgressIndicatorCounter");
    const17 = termFactory.makeString("ID");
    const18 = termFactory.makeString("Transformation could not be applied");
    // const19 names the dynamic rule that get$Weight$Bound_0_0 looks up. const20 must match the
    // first element of the stored pair before that pair's second element is used.
    const19 = termFactory.makeString("TransformationDetectionWeightBound");
    const20 = termFactory.makeString("aux-TransformationDetectionWeightBound");
    const32 = termFactory.makeString("NrNodes");
    const33 = termFactory.makeString("aux-NrNodes");
    const34 = termFactory.makeString("No simplest transformation among the candidates");
    const37 = termFactory.makeString("EditorTransformationInput");
    const38 = termFactory.makeString("aux-EditorTransformationInput");
    const43 = termFactory.makeString("transformation.aterm");
    const45 = termFactory.makeString("datamodel.m3");
    // const46 and const47 are the two option flags, and const52 and const53 are the matching help
    // lines.
    const46 = termFactory.makeString("--source");
    const47 = termFactory.makeString("--target");
    const52 = termFactory.makeString("--source f    read the first (source) M3 model from file f");
    const53 = termFactory.makeString("--target f    read the second (target) M3 model from file f");
    // const13 pairs the nullary stderr() term with the one-string list ["."].
    const13 = termFactory.makeTuple(termFactory.makeAppl(_consstderr_0), termFactory.makeList(termFactory.makeString(".")));
    // const41 pairs a file name with a message string.
    const41 = termFactory.makeTuple(termFactory.makeString("transformation-input.txt"), termFactory.makeString("Transformation input stored"));
    // Nullary applications are built once here and shared by every strategy that reads these
    // fields.
    constComp0 = termFactory.makeAppl(_consComp_0);
    constRef0 = termFactory.makeAppl(_consRef_0);
    constCritical0 = termFactory.makeAppl(_consCritical_0);
    constId0 = termFactory.makeAppl(_consId_0);
    constNotNull0 = termFactory.makeAppl(_consNotNull_0);
    constIndexed0 = termFactory.makeAppl(_consIndexed_0);
    constRemoval0 = termFactory.makeAppl(_consRemoval_0);
    constWildcard0 = termFactory.makeAppl(_consWildcard_0);
    constListTest0 = termFactory.makeAppl(_consListTest_0);
    constTupleTest0 = termFactory.makeAppl(_consTupleTest_0);
    constAnnotationTest0 = termFactory.makeAppl(_consAnnotationTest_0);
    constAxisChild0 = termFactory.makeAppl(_consAxisChild_0);
    constAxisAnnotation0 = termFactory.makeAppl(_consAxisAnnotation_0);
    constAbbrConsumeStep0 = termFactory.makeAppl(_consAbbrConsumeStep_0);
    // Cardinality terms with explicit ints: MinCard(1), MinCard(0), MaxCard(1) and MaxCard(-1).
    // The lists below reuse these exact instances instead of building equal copies, so these lines
    // must stay above them.
    constMinCard0 = termFactory.makeAppl(_consMinCard_1, termFactory.makeInt(1));
    constMinCard1 = termFactory.makeAppl(_consMinCard_1, termFactory.makeInt(0));
    constMaxCard0 = termFactory.makeAppl(_consMaxCard_1, termFactory.makeInt(1));
    constMaxCard1 = termFactory.makeAppl(_consMaxCard_1, termFactory.makeInt(-1));
    // constCons3 is [MinCard(0)], constCons4 is [MinCard(0), MaxCard(-1)], constCons5 is
    // [MaxCard(1)], and constCons6 adds Indexed() after constCons4's elements.
    constCons3 = termFactory.makeList(constMinCard1);
    constCons4 = termFactory.makeList(constMinCard1, constMaxCard1);
    constCons5 = termFactory.makeList(constMaxCard0);
    constCons6 = termFactory.makeList(constMinCard1, constMaxCard1, constIndexed0);
    // constCons8 is [DR_DUMMY()]. get$Weight$Bound_0_0 passes it as the extra argument of
    // dr_lookup_rule_0_2.
    constCons8 = termFactory.makeList(termFactory.makeAppl(_consDR_DUMMY_0));
    // APath wrapping a fresh RootPath() term.
    constAPath0 = termFactory.makeAppl(_consAPath_1, termFactory.makeAppl(_consRootPath_0));
    // constListTest0, assigned above, becomes the argument here. Moving this line above that
    // assignment would embed null in the term.
    constAbbrFwdStep1 = termFactory.makeAppl(_consAbbrFwdStep_1, constListTest0);
    // AbbrIndexStep with the int 1.
    constAbbrIndexStep0 = termFactory.makeAppl(_consAbbrIndexStep_1, termFactory.makeInt(1));
    // Two forward steps that differ only in axis: FwdStep(AxisDescendantOrSelf(), Wildcard()) and
    // FwdStep(AxisSelf(), Wildcard()). Both share constWildcard0.
    constFwdStep0 = termFactory.makeAppl(_consFwdStep_2, termFactory.makeAppl(_consAxisDescendantOrSelf_0), constWildcard0);
    constFwdStep1 = termFactory.makeAppl(_consFwdStep_2, termFactory.makeAppl(_consAxisSelf_0), constWildcard0);
    // Predicate(AbbrFwdStep(Wildcard()), Or(StringTest(), IntTest())), built from fresh nullary
    // terms except for the shared constWildcard0.
    constPredicate0 = termFactory.makeAppl(_consPredicate_2, termFactory.makeAppl(_consAbbrFwdStep_1, constWildcard0),
      termFactory.makeAppl(_consOr_2, termFactory.makeAppl(_consStringTest_0), termFactory.makeAppl(_consIntTest_0)));
  }

  /**
   * Runs detect_0_0 on the command line with the program name first, as output_wrap expects. The exit
   * code is 0 on success, 1 when rewriting fails, and the code of an exit request otherwise.
   */
  public static void main(String args[])
  {
    // A fresh Context whose factory will hold both the constants and the argument list.
    Context context = new Context();
    init(context);
    ITermFactory termFactory = context.getFactory();
    // The loop prepends starting from the last argument, which keeps the original order. For args
    // a, b it builds [b], then [a, b], and the next line gives ["detect", a, b].
    IStrategoList argList = termFactory.makeList();
    for (int i = args.length - 1; i >= 0; i--)
      argList = termFactory.makeListCons(termFactory.makeString(args[i]), argList);
    // The program name goes first, ahead of the user arguments.
    argList = termFactory.makeListCons(termFactory.makeString("detect"), argList);
    int code;
    try
    {
      // A null result means strategy failure, not an exception. Exceptions other than StrategoExit
      // propagate out of main.
      IStrategoTerm result = detect_0_0.instance.invoke(context, argList);
      if (result == null)
        System.err.println("detect: rewriting failed");
      // Success maps to 0 and failure to 1, after the message above is printed.
      code = result == null ? 1 : 0;
    }
    catch (StrategoExit exit)
    {
      // An exit request, such as the exit_0_0 call in lifted15 after its Critical log, ends the
      // run here with its own value and no failure message.
      code = exit.value;
    }
    // Both streams are flushed so that buffered output is written before System.exit stops the
    // JVM.
    System.out.flush();
    System.err.flush();
    System.exit(code);
  }
}
