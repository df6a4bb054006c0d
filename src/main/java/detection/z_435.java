/*
 * Expands one abbreviated path or test term into its full form, or strips a quoting wrapper. Terms
 * with any other constructor, including non-APPL terms, come back unchanged, so the strategy never
 * returns null for a non-null input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class z_435 extends Strategy 
{ 
  public static z_435 instance = new z_435();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory factory = context.getFactory();
    // var declarations
    IStrategoConstructor actc = null;
    IStrategoTerm s = null;
    IStrategoTerm ss1 = null;
    IStrategoTerm s1 = null;
    IStrategoTerm s2 = null;
    actc = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // expand abbreviated forms; any other term is left unchanged
    if(actc == detect._consAbbrFwdStep_1)
    {
      s = term.getSubterm(0);
      // Only the top node is expanded. Subterms such as s stay as they are, so expanding a whole
      // tree takes a traversal that applies this at each node.
      term = factory.makeAppl(detect._consFwdStep_2, detect.constAxisChild0, s);
    }
    else if(actc == detect._consAbbrIndexStep_1)
    {
      ss1 = term.getSubterm(0);
      // The index argument moves inside the axis term, and the wildcard constant becomes the node
      // test.
      term = factory.makeAppl(detect._consFwdStep_2, factory.makeAppl(detect._consAxisChildIndexed_1, ss1), detect.constWildcard0);
    }
    else if(actc == detect._consAnnoAbbrFwdStep_1)
    {
      s1 = term.getSubterm(0);
      term = factory.makeAppl(detect._consFwdStep_2, detect.constAxisAnnotation0, s1);
    }
    else if(actc == detect._consAbbrPath_1)
    {
      s2 = term.getSubterm(0);
      // AbbrPath(p) is read as an absolute path whose step pairs constFwdStep0 with p.
      term = factory.makeAppl(detect._consAbsPath_1, factory.makeAppl(detect._consStep_2, detect.constFwdStep0, s2));
    }
    else if(actc == detect._consAbbrStep_2)
    {
      s = term.getSubterm(0);
      ss1 = term.getSubterm(1);
      // AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)), which inserts that forward step
      // between the two parts.
      term = factory.makeAppl(detect._consStep_2, s, factory.makeAppl(detect._consStep_2, detect.constFwdStep0, ss1));
    }
    else if(actc == detect._consAbbrContextStep_0)
    {
      // Nullary abbreviations map to fixed prebuilt terms held in detect, so no factory call is
      // needed.
      term = detect.constFwdStep1;
    }
    else if(actc == detect._consAbbrListTest_0)
    {
      term = detect.constListTest0;
    }
    else if(actc == detect._consAbbrTupleTest_0)
    {
      term = detect.constTupleTest0;
    }
    else if(actc == detect._consAbbrAnnotationTest_0)
    {
      term = detect.constAnnotationTest0;
    }
    else if(actc == detect._consSQuoted_1)
    {
      // Both quoted forms keep just their single child.
      term = term.getSubterm(0);
    }
    else if(actc == detect._consDQuoted_1)
    {
      term = term.getSubterm(0);
    }
    return term;
  }
}
