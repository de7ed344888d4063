#!/usr/bin/env python3
"""Flatten an Android (AAR + jar) dependency graph for a Gradle-free Maven build.

Maven cannot consume androidx the way Gradle does: POMs name AAR dependencies
without <type>aar</type> (so Maven looks for a .jar that does not exist), use
exact ranges such as [1.8.2] between sibling artifacts (unsolvable under
nearest-wins), and Maven never puts an AAR on a class path.  This script does
the resolution once, Gradle-style (highest requested version wins, POM
<dependencyManagement> of Gradle-published POMs act as constraints that raise
versions of modules already in the graph), and writes a flat, fully pinned
parent POM (android-deps.pom.xml):

  * every plain jar  -> <dependency> with its scope and <exclusions>*</exclusions>
  * every AAR        -> scope system, systemPath ${android.aar.dir}/<g>.<a>/classes.jar
                        plus an artifactItem of a dependency:unpack execution
                        (phase initialize) that extracts classes.jar, res/,
                        AndroidManifest.xml, R.txt, assets/ and libs/ there.
Maven resolves a project's dependencies for the whole build plan before its
first mojo runs, so the unpack must run in an earlier reactor project: the
root pom.xml (packaging pom, parent = this file) runs it, the app module
(child of the root) inherits the dependencies.

Input: android-deps.txt next to the POM, lines "<scope> g:a:v" where scope is
compile, provided or test, plus "force g:a:v" to pin a version whatever is
requested and "exclude g:a" to drop a module wherever it is requested (as Gradle
swaps a KMP module's -jvm variant for its -android one).  POMs and AARs are
fetched with mvn (dependency:resolve on a scratch POM), so only Maven's ordinary
client talks to the registry.

Usage: python3 tools/android-deps.py [project-dir]
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
import zipfile

PROJECT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..'))
INPUT = os.path.join(PROJECT, 'android-deps.txt')
OUTPUT = os.path.join(PROJECT, 'android-deps.pom.xml')
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


# ---------------------------------------------------------------- versions
def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        if part.isdigit():
            out.append((2, int(part), ''))
        else:
            q = part.lower()
            rank = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'rc': 2, 'cr': 2}.get(re.sub(r'\d+$', '', q), 1.5)
            # qualifiers sort below the release they qualify ("1.0-rc1" < "1.0")
            out.append((rank if rank != 1.5 else 1.5, 0, q))
    return out


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vkey(a) >= vkey(b) else b


def plain_version(spec):
    """'[1.2.3]' -> 1.2.3, '[1.0,2.0)' -> 1.0, '1.2' -> 1.2."""
    spec = (spec or '').strip()
    if not spec or spec[0] not in '[(':
        return spec
    inner = spec[1:-1]
    parts = [p.strip() for p in inner.split(',')]
    if len(parts) == 1:
        return parts[0]
    lo, hi = parts[0], parts[1]
    if hi and spec.endswith(']'):
        return hi
    return lo


# ---------------------------------------------------------------- fetching
def mvn_fetch(coords, typ):
    """Make mvn download g:a:v of the given type (pom or aar) into ~/.m2."""
    todo = [c for c in coords if not os.path.exists(path_of(c, typ))]
    if not todo:
        return
    deps = ''.join(
        '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
        % (g, a, v, typ) for (g, a, v) in todo)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
           '<dependencies>%s</dependencies></project>' % deps)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write(pom)
        r = subprocess.run(['mvn', '-B', '-q', '-Dmaven.repo.local=' + M2, '-f', os.path.join(d, 'pom.xml'),
                            'dependency:resolve'],
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout[-4000:])
            missing = [c for c in todo if not os.path.exists(path_of(c, typ))]
            sys.exit('mvn could not fetch %d %s file(s), e.g. %s' % (len(missing), typ, missing[:5]))


def path_of(c, ext):
    g, a, v = c
    return os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.%s' % (a, v, ext))


# ---------------------------------------------------------------- POM model
_models = {}


def txt(el, name, default=None):
    x = el.find(NS + name) if el is not None else None
    return x.text.strip() if x is not None and x.text else default


def interp(s, props):
    if s is None:
        return None
    for _ in range(10):
        n = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s


def model(c):
    """Effective-enough model: properties, packaging, managed versions, dependencies."""
    if c in _models:
        return _models[c]
    p = path_of(c, 'pom')
    if not os.path.exists(p):
        mvn_fetch([c], 'pom')
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pc = (txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        pm = model(pc)
        props.update(pm['props'])
        managed.update(pm['managed'])
    g = txt(root, 'groupId') or (txt(par, 'groupId') if par is not None else None)
    v = txt(root, 'version') or (txt(par, 'version') if par is not None else None)
    props.update({'project.groupId': g, 'project.version': v, 'pom.version': v, 'version': v,
                  'project.artifactId': txt(root, 'artifactId')})
    if par is not None:
        props['project.parent.version'] = txt(par, 'version')
        props['project.parent.groupId'] = txt(par, 'groupId')
    pe = root.find(NS + 'properties')
    if pe is not None:
        for e in pe:
            props[e.tag.replace(NS, '')] = (e.text or '').strip()
    own_constraints = {}
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dm is not None:
        for d in dm.findall(NS + 'dependency'):
            dg, da = interp(txt(d, 'groupId'), props), interp(txt(d, 'artifactId'), props)
            dv = plain_version(interp(txt(d, 'version'), props))
            if txt(d, 'scope') == 'import' and txt(d, 'type') == 'pom':
                managed.update(model((dg, da, dv))['managed'])
                continue
            managed[(dg, da)] = dv
            own_constraints[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            dg, da = interp(txt(d, 'groupId'), props), interp(txt(d, 'artifactId'), props)
            dv = interp(txt(d, 'version'), props) or managed.get((dg, da))
            excl = set()
            ee = d.find(NS + 'exclusions')
            if ee is not None:
                for x in ee.findall(NS + 'exclusion'):
                    excl.add((txt(x, 'groupId'), txt(x, 'artifactId')))
            deps.append(dict(g=dg, a=da, v=plain_version(dv), scope=txt(d, 'scope', 'compile'),
                             optional=txt(d, 'optional', 'false') == 'true', type=txt(d, 'type', 'jar'),
                             classifier=txt(d, 'classifier'), excl=frozenset(excl)))
    gradle = 'published-with-gradle-metadata' in open(p, encoding='utf-8', errors='replace').read()
    m = dict(props=props, managed=managed, deps=deps, packaging=txt(root, 'packaging', 'jar'),
             constraints=own_constraints if gradle else {}, gradle=gradle)
    _models[c] = m
    return m


def excluded(g, a, excl):
    return any((eg in ('*', g)) and (ea in ('*', a)) for eg, ea in excl)


# ---------------------------------------------------------------- resolution
def resolve(roots, forced, dropped=frozenset()):
    """roots: list of (scope, g, a, v). Returns {(g,a): (version, scope)}."""
    selected = {}
    for _, g, a, v in roots:
        selected[(g, a)] = vmax(selected.get((g, a)), v)
    selected.update(forced)
    for _ in range(30):
        requested, scopes = {}, {}
        # BFS with per-path exclusions; scope lattice: compile > runtime > test
        frontier = [((g, a), s, dropped) for s, g, a, _ in roots]
        seen = set()
        while frontier:
            nxt = []
            for ga, scope, excl in frontier:
                key = (ga, scope, excl)
                if key in seen:
                    continue
                seen.add(key)
                v = selected[ga]
                requested[ga] = vmax(requested.get(ga), v)
                scopes[ga] = best_scope(scopes.get(ga), scope)
                m = model((ga[0], ga[1], v))
                for d in m['deps']:
                    if d['optional'] or d['scope'] in ('test', 'provided', 'system') or d['classifier']:
                        continue
                    if excluded(d['g'], d['a'], excl):
                        continue
                    dga = (d['g'], d['a'])
                    if not d['v']:
                        sys.exit('no version for %s:%s in %s' % (d['g'], d['a'], ga))
                    requested[dga] = vmax(requested.get(dga), d['v'])
                    if dga not in selected:
                        selected[dga] = d['v']
                    if scope in ('test', 'provided'):
                        child_scope = scope
                    else:
                        child_scope = 'runtime' if (d['scope'] == 'runtime' or scope == 'runtime') else 'compile'
                    nxt.append((dga, child_scope, excl | d['excl']))
            # one mvn call per BFS level fetches every POM the next level needs
            mvn_fetch(sorted({(x[0][0], x[0][1], selected[x[0]]) for x in nxt}), 'pom')
            frontier = nxt
        # Gradle-style constraints from Gradle-published POMs of selected modules
        for ga in list(requested):
            m = model((ga[0], ga[1], selected[ga]))
            for cga, cv in m['constraints'].items():
                if cga in requested:
                    requested[cga] = vmax(requested[cga], cv)
        new = {ga: vmax(selected.get(ga), requested[ga]) for ga in requested}
        new.update({ga: v for ga, v in forced.items() if ga in new})
        if new == {ga: selected[ga] for ga in new}:
            return {ga: (selected[ga], scopes[ga]) for ga in requested}
        selected.update(new)
    sys.exit('version resolution did not converge')


def best_scope(a, b):
    order = ['compile', 'provided', 'runtime', 'test']
    if a is None:
        return b
    if {a, b} == {'provided', 'runtime'}:
        return 'compile'
    return a if order.index(a) <= order.index(b) else b


# ---------------------------------------------------------------- output
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def main():
    roots, forced, dropped = [], {}, set()
    for line in open(INPUT):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        if kind == 'exclude':
            dropped.add(tuple(coord.split(':')))
            continue
        g, a, v = coord.split(':')
        if kind == 'force':
            forced[(g, a)] = v
        else:
            roots.append((kind, g, a, v))
    mvn_fetch([(g, a, v) for _, g, a, v in roots] + [(g, a, v) for (g, a), v in forced.items()], 'pom')
    result = resolve(roots, forced, frozenset(dropped))

    jars, aars, skipped = [], [], []
    for (g, a), (v, scope) in sorted(result.items()):
        m = model((g, a, v))
        pk = m['packaging']
        deps_ga = {(d['g'], d['a']) for d in m['deps']}
        if pk == 'pom' or (m['gradle'] and ((g, a + '-android') in deps_ga or (g, a + '-jvm') in deps_ga)):
            skipped.append((g, a, v, 'KMP root / pom'))   # its -android / -jvm artifact carries the classes
        elif pk == 'aar':
            aars.append((g, a, v, scope))
        else:
            jars.append((g, a, v, scope))
    mvn_fetch([(g, a, v) for g, a, v, _ in aars], 'aar')

    lines = []
    for g, a, v, scope in jars:
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                     '<scope>%s</scope>%s</dependency>' % (g, a, v, scope, EXCL))
    items, aar_rows = [], []
    for g, a, v, scope in aars:
        with zipfile.ZipFile(path_of((g, a, v), 'aar')) as z:
            names = set(z.namelist())
        has_classes = 'classes.jar' in names
        libs = sorted(n for n in names if n.startswith('libs/') and n.endswith('.jar'))
        dest = '${android.aar.dir}/%s.%s' % (g, a)
        items.append('              <artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                     '<type>aar</type><destFileName>%s.%s.aar</destFileName></artifactItem>' % (g, a, v, g, a))
        aar_rows.append('%s:%s:%s %s' % (g, a, v, scope))
        if has_classes:
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                         '<scope>system</scope><systemPath>%s/classes.jar</systemPath></dependency><!-- aar, %s -->'
                         % (g, a, v, dest, scope))
        for lib in libs:
            base = os.path.basename(lib)[:-4]
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s--%s</artifactId><version>%s</version>'
                         '<scope>system</scope><systemPath>%s/%s</systemPath></dependency><!-- jar inside aar -->'
                         % (g, a, base, v, dest, lib))

    out = '''<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/android-deps.py from android-deps.txt: do not edit by hand.
     %d jars, %d aars; KMP roots / pom-only modules skipped: %s -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>local.android-deps</groupId>
  <artifactId>android-deps</artifactId>
  <version>1</version>
  <packaging>pom</packaging>
  <properties>
    <!-- where the AARs are unpacked; pom.xml and app/pom.xml set it to the same folder -->
    <android.aar.dir>${project.basedir}/target/aar</android.aar.dir>
  </properties>
  <dependencies>
%s
  </dependencies>
  <build>
    <plugins>
      <plugin>
        <groupId>org.apache.maven.plugins</groupId>
        <artifactId>maven-dependency-plugin</artifactId>
        <version>3.8.1</version>
        <executions>
          <execution>
            <!-- Copies every AAR to ${android.aar.dir}/_files/<group>.<artifact>.aar; the root
                 pom.xml unzips them (plexus-archiver has no 'aar' unarchiver, so
                 dependency:unpack cannot).  copy needs no dependency resolution, and the root
                 (packaging pom) binds no mojo that does, so the system paths need not exist yet.
                 The root marks this execution inherited=false. -->
            <id>copy-aars</id>
            <phase>initialize</phase>
            <goals><goal>copy</goal></goals>
            <configuration>
              <outputDirectory>${android.aar.dir}/_files</outputDirectory>
              <overWriteReleases>false</overWriteReleases>
              <overWriteIfNewer>true</overWriteIfNewer>
              <artifactItems>
%s
              </artifactItems>
            </configuration>
          </execution>
        </executions>
      </plugin>
    </plugins>
  </build>
</project>
''' % (len(jars), len(aars), ' '.join('%s:%s' % (g, a) for g, a, _, _ in skipped), '\n'.join(lines), '\n'.join(items))
    with open(OUTPUT, 'w') as f:
        f.write(out)
    with open(os.path.join(PROJECT, 'android-deps.lock'), 'w') as f:
        for (g, a), (v, scope) in sorted(result.items()):
            f.write('%s:%s:%s %s\n' % (g, a, v, scope))
    print('wrote %s: %d jars, %d aars, %d skipped' % (OUTPUT, len(jars), len(aars), len(skipped)))


if __name__ == '__main__':
    main()
